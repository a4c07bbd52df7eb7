/*
 * get returns the Overworld's instance, loading it from the tag or creating it empty.
 * markKindSpawned is the only method that changes it and flags it for saving, and m_7176_ and load
 * round-trip the masks through a tag.
 */
package com.example.rohcurrency.world;

import com.example.rohcurrency.world.trade.TraderKind;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

// The kinds each village has had: one bit per kind ordinal, saved under the village id.
public class EtherTraderVillageSavedData extends SavedData {
    private final Map<Long, Integer> spawnedKinds = new HashMap<>();

    // The spawner only runs in the Overworld, so this is the Overworld's storage.
    public static EtherTraderVillageSavedData get(ServerLevel level) {
        return level.m_8895_().m_164861_(EtherTraderVillageSavedData::load, EtherTraderVillageSavedData::new, "rohcurrency_villages");
    }

    private static EtherTraderVillageSavedData load(CompoundTag tag) {
        EtherTraderVillageSavedData data = new EtherTraderVillageSavedData();
        // Keys are village ids written as decimal strings by m_7176_; a key that is not a number
        // throws NumberFormatException.
        for (String id : tag.m_128431_()) data.spawnedKinds.put(Long.parseLong(id), tag.m_128451_(id));
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        spawnedKinds.forEach((id, kinds) -> tag.m_128405_(Long.toString(id), kinds));
        return tag;
    }

    public void markKindSpawned(long villageId, TraderKind kind) {
        if (isKindSpawned(villageId, kind)) return;
        // ORs the kind's bit into the village's mask, e.g. CHEF (1) then HERBALIST (4) gives 5;
        // the early return above skips marking the data dirty when nothing changes.
        spawnedKinds.merge(villageId, 1 << kind.ordinal(), (a, b) -> a | b);
        m_77762_();
    }

    public boolean isKindSpawned(long villageId, TraderKind kind) {
        return (spawnedKinds.getOrDefault(villageId, 0) & 1 << kind.ordinal()) != 0;
    }

    public boolean allKindsSpawned(long villageId) {
        // True only when every kind's bit is set: with four kinds, the mask must equal 15.
        return spawnedKinds.getOrDefault(villageId, 0) == (1 << TraderKind.values().length) - 1;
    }
}
