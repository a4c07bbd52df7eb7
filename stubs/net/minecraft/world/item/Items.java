// Stand-in.
package net.minecraft.world.item;

public class Items {
	/**
	 * All are plain Items here, though Minecraft's iron sword is a SwordItem.
	 */
	public static final Item f_42406_ = item("bread"),
			f_42580_ = item("cooked_beef"),
			f_42590_ = item("glass_bottle"),
			f_42588_ = item("nether_wart"),
			f_42404_ = item("wheat_seeds"),
			f_42799_ = item("oak_sapling"),
			f_42416_ = item("iron_ingot"),
			f_42383_ = item("iron_sword"),
			f_42405_ = item("wheat");
	static Item item(String name) {
		Item item = new Item(new Item.Properties());
		net.minecraftforge.registries.ForgeRegistries.ITEMS.register("minecraft:" + name, item);
		return item;
	}
}
