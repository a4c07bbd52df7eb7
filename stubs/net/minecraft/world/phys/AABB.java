// Stand-in.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * A cube around a block position, unlike Minecraft's two-corner box.
 */
public record AABB(BlockPos center, double radius) {
	public AABB(BlockPos pos) { this(pos, 0); }
	public AABB m_82400_(double by) { return new AABB(center, radius + by); }
	public boolean m_82393_(BlockPos p) {
		return Math.max(Math.abs(p.m_123341_() - center.m_123341_()), Math.max(Math.abs(p.m_123342_() - center.m_123342_()), Math.abs(p.m_123343_() - center.m_123343_()))) <= radius;
	}
}
