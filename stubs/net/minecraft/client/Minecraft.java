// Stand-in.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	/**
	 * Never null, unlike Minecraft's.
	 */
	public final Player f_91074_ = new Player(new Level(Level.f_46428_, true, 0));
	public static Minecraft m_91087_() { return INSTANCE; }
}
