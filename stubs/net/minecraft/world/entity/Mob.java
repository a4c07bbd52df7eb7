// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;

public abstract class Mob extends Entity {
	public final GoalSelector f_21345_ = new GoalSelector();
	boolean persistenceRequired;
	BlockPos restrictCenter;
	protected Mob(EntityType<? extends Mob> type, net.minecraft.world.level.Level level) { super(type, level); m_8099_(); }
	/**
	 * Holds no attributes, unlike Minecraft's mob defaults.
	 */
	public static AttributeSupplier.Builder m_21552_() { return new AttributeSupplier.Builder(); }
	protected void m_8099_() {}
	protected net.minecraft.world.InteractionResult m_6071_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return net.minecraft.world.InteractionResult.PASS; }
	public void m_21530_() { persistenceRequired = true; }
	public boolean m_21532_() { return persistenceRequired; }
	/**
	 * Radius is ignored; Minecraft stores it too.
	 */
	public void m_21446_(BlockPos center, int radius) { restrictCenter = center; }
	public BlockPos m_21534_() { return restrictCenter; }
}
