// Stand-in.
package net.minecraft.world.entity.ai.goal;

public class MoveTowardsRestrictionGoal extends Goal {
	/**
	 * Ignores its arguments.
	 */
	public MoveTowardsRestrictionGoal(net.minecraft.world.entity.Mob mob, double speed) {}
}
