// Stand-in.
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal extends Goal {
	/**
	 * Ignores its arguments.
	 */
	public LookAtPlayerGoal(net.minecraft.world.entity.Mob mob, Class<?> type, float distance) {}
}
