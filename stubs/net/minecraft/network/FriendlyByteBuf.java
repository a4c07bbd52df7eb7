// Stand-in.
package net.minecraft.network;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public record FriendlyByteBuf(io.netty.buffer.ByteBuf source) {
	public void m_130130_(int value) { source.writeInt(value); }
	public int m_130242_() { return source.readInt(); }
	/**
	 * Writes no tag data, unlike Minecraft's item write.
	 */
	public void m_130055_(ItemStack stack) { m_130130_(ForgeRegistries.ITEMS.getID(stack.m_41720_())); m_130130_(stack.m_41613_()); }
	public ItemStack m_130267_() { return new ItemStack(ForgeRegistries.ITEMS.getValue(m_130242_()), m_130242_()); }
}
