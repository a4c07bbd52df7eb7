// Stand-in.
package net.minecraft.world.item;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	final Item item;
	int count;
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return item; }
	public int m_41613_() { return count; }
	public boolean m_150930_(Item other) { return !m_41619_() && item == other; }
	public void m_41774_(int amount) { count -= amount; }
	/**
	 * Copies empty stacks too; Minecraft returns the shared empty stack.
	 */
	public ItemStack m_41777_() { return new ItemStack(item, count); }
}
