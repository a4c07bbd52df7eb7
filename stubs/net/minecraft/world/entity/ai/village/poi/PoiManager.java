// Stand-in.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public record PoiManager(Level level) {
	public enum Occupancy { ANY }
	public void m_27056_(Level level, BlockPos pos, int radius) {}
	/**
	 * Scans bell blocks, not Minecraft's stored POI records; occupancy is ignored.
	 */
	public Optional<BlockPos> m_27192_(java.util.function.Predicate<Holder<PoiType>> type, BlockPos pos, int distance, Occupancy occupancy) {
		return level.blocks.keySet().stream().filter(p -> level.m_8055_(p).m_60734_() == net.minecraft.world.level.block.Blocks.f_50680_
				&& type.test(key -> key == PoiTypes.f_218061_) && dist(p, pos) <= distance).min(java.util.Comparator.comparingDouble(p -> dist(p, pos)));
	}
	static double dist(BlockPos a, BlockPos b) { return Math.hypot(Math.hypot(a.m_123341_() - b.m_123341_(), a.m_123342_() - b.m_123342_()), a.m_123343_() - b.m_123343_()); }
}
