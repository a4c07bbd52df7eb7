// Stand-in: saving also unloads.
package net.minecraft.world.level.storage;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

@SuppressWarnings("unchecked")
public class DimensionDataStorage {
	final Map<String, SavedData> loaded = new HashMap<>();
	final Map<String, CompoundTag> saved = new HashMap<>();
	public <T extends SavedData> T m_164861_(java.util.function.Function<CompoundTag, T> load, java.util.function.Supplier<T> create, String name) {
		return (T) loaded.computeIfAbsent(name, n -> saved.containsKey(n) ? load.apply(saved.get(n)) : create.get());
	}
	public void m_78151_() {
		// Dirty flags are not reset here; Minecraft clears them after writing.
		loaded.forEach((name, data) -> { if (data.m_77764_()) saved.put(name, data.m_7176_(new CompoundTag())); });
		loaded.clear();
	}
}
