// Stand-in: a spot is free when no solid block is in the entity's height.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>();
	public final boolean f_46443_;
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	final List<Entity> entities = new ArrayList<>();
	final ResourceKey<Level> dimension;
	final RandomSource random;
	protected long gameTime;
	public Level(ResourceKey<Level> dimension, boolean clientSide, long seed) { this.dimension = dimension; f_46443_ = clientSide; random = new RandomSource(seed); }
	public ResourceKey<Level> m_46472_() { return dimension; }
	public long m_46467_() { return gameTime; }
	public RandomSource m_213780_() { return random; }
	public void m_46597_(BlockPos pos, BlockState state) { blocks.put(pos, state); }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.f_50016_.m_49966_()); }
	/**
	 * Every position counts as loaded here; Minecraft answers false in unloaded chunks.
	 */
	public boolean m_46805_(BlockPos pos) { return true; }
	/**
	 * Ignores the type and scans down from y 320 to the first non-air block; Minecraft reads a
	 * stored heightmap.
	 */
	public BlockPos m_5452_(net.minecraft.world.level.levelgen.Heightmap.Types type, BlockPos pos) {
		BlockPos top = new BlockPos(pos.m_123341_(), 320, pos.m_123343_());
		while (top.m_123342_() > -64 && m_8055_(top.m_7495_()).m_60795_()) top = top.m_7495_();
		return top;
	}
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, java.util.function.Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.m_82393_(e.m_20183_()) && filter.test(e)).toList();
	}
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
	public boolean m_45786_(Entity entity) {
		for (int y = 0; y < entity.m_6095_().height; y++) if (m_8055_(entity.m_20183_().m_7918_(0, y, 0)).m_280296_()) return false;
		return true;
	}
	public void m_7967_(Entity entity) { entities.add(entity); entity.onAddedToWorld(); }
}
