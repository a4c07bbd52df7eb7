// Stand-in: the vanilla items the mod names, registered under their game names.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42406_ = item("bread"),
			f_42580_ = item("cooked_beef"),
			f_42674_ = item("baked_potato"),
			f_42687_ = item("pumpkin_pie"),
			f_42572_ = item("cookie"),
			f_42590_ = item("glass_bottle"),
			f_42588_ = item("nether_wart"),
			f_42593_ = item("blaze_powder"),
			f_42525_ = item("glowstone_dust"),
			f_42451_ = item("redstone"),
			f_42404_ = item("wheat_seeds"),
			f_42799_ = item("oak_sapling"),
			f_41909_ = item("sugar_cane"),
			f_41982_ = item("cactus"),
			f_42499_ = item("bone_meal"),
			f_42416_ = item("iron_ingot"),
			f_42417_ = item("gold_ingot"),
			f_42383_ = item("iron_sword"),
			f_42385_ = item("iron_pickaxe"),
			f_42386_ = item("iron_axe"),
			f_42384_ = item("iron_shovel"),
			f_42468_ = item("iron_helmet"),
			f_42469_ = item("iron_chestplate"),
			f_42740_ = item("shield"),
			f_42405_ = item("wheat"),
			f_42413_ = item("coal");
	static Item item(String name) {
		Item item = new Item(new Item.Properties());
		net.minecraftforge.registries.ForgeRegistries.ITEMS.register("minecraft:" + name, item);
		return item;
	}
}
