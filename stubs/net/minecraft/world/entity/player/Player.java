// Stand-in.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.Entity {
	/**
	 * Starts null, unlike Minecraft's.
	 */
	public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;
	final Inventory inventory = new Inventory();
	public Player(net.minecraft.world.level.Level level) { super(null, level); }
	public Inventory m_150109_() { return inventory; }
}
