// Stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	final PoiManager poiManager = new PoiManager(this);
	final DimensionDataStorage dataStorage = new DimensionDataStorage();
	public ServerLevel(net.minecraft.resources.ResourceKey<Level> dimension, long seed) { super(dimension, false, seed); }
	public PoiManager m_8904_() { return poiManager; }
	public DimensionDataStorage m_8895_() { return dataStorage; }
	/**
	 * Only advances game time; Minecraft's tick runs the whole world.
	 */
	public void m_8793_(java.util.function.BooleanSupplier hasTimeLeft) { gameTime++; }
}
