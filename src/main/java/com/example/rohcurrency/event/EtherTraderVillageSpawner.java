package com.example.rohcurrency.event;

import com.example.rohcurrency.init.ModEntities;
import com.example.rohcurrency.world.EtherTraderVillageSavedData;
import com.example.rohcurrency.world.entity.EtherTraderEntity;
import com.example.rohcurrency.world.trade.TraderKind;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the Forge event bus, so every server player's tick reaches this check. Everything
 * below runs on the server only.
 */
@Mod.EventBusSubscriber(modid = "rohcurrency")
public final class EtherTraderVillageSpawner {

    // ================= CONFIG =================
    // Check frequency (ticks). 200 = 10 seconds.
    private static final int CHECK_INTERVAL_TICKS = 200;

    // Search radius for POIs / villages relative to the player.
    private static final int SEARCH_RADIUS = 96;

    // Radius to check for existing traders around the bell.
    private static final int EXISTING_CHECK_RADIUS = 48;

    // Random tries used when placing traders in the village.
    private static final int SPAWN_TRIES = 24;

    // Radius traders are restricted to around the bell.
    private static final int RESTRICT_RADIUS = 64;

    // Base spawn offsets around the bell, indexed by trader kind ordinal.
    // We use small deterministic offsets (14 blocks) and add a tiny jitter.
    private static final int[][] BASE_OFFSETS = new int[][]{
            {+14, 0},
            {0, +14},
            {-14, 0},
            {0, -14}
    };
    // ==========================================

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Player ticks fire in both the START and END phases. Keeping only END runs the check once
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer serverPlayer)) return;
        if (!(serverPlayer.m_9236_() instanceof ServerLevel level)) return;

        // Only run in the Overworld.
        if (level.m_46472_() != Level.f_46428_) return;

        // Spread load a bit: use time and player id to space checks per player.
        if (((level.m_46467_() + serverPlayer.m_19879_()) % CHECK_INTERVAL_TICKS) != 0) return;

        // Find a nearby village bell POI.
        BlockPos here = serverPlayer.m_20183_();
        PoiManager poi = level.m_8904_();
        poi.m_27056_(level, here, SEARCH_RADIUS);

        // Any bell within SEARCH_RADIUS qualifies, whether or not it is occupied. With no bell
        // nearby the check ends here.
        Optional<BlockPos> optBell = poi.m_27192_(
                holder -> holder.m_203565_(PoiTypes.f_218061_), // bell
                here,
                SEARCH_RADIUS,
                PoiManager.Occupancy.ANY
        );
        if (optBell.isEmpty()) return;

        BlockPos bellPos = optBell.get();
        // The id comes from the bell position alone. A bell at another position counts as a new
        // village, and all its kinds start unmarked.
        long villageId = bellPos.m_121878_(); // unique per bell

        EtherTraderVillageSavedData data = EtherTraderVillageSavedData.get(level);

        // --- Mark kinds that already exist near the bell (server authority) ---
        List<EtherTraderEntity> existing = level.m_45976_(
                EtherTraderEntity.class,
                new AABB(bellPos).m_82400_(EXISTING_CHECK_RADIUS)
        );
        if (!existing.isEmpty()) {
            // The search box is the bell block grown by 48 on each side, about 97 blocks across.
            // Any trader inside it counts for this village.
            for (EtherTraderEntity t : existing) {
                data.markKindSpawned(villageId, t.getTraderKind());
            }
        }

        // If ALL kinds are already marked, we are done.
        if (data.allKindsSpawned(villageId)) return;

        // Kinds are handled in enum order.
        // If a kind is missing, we will try to spawn it in THIS check if a place exists.
        RandomSource random = level.m_213780_();

        for (TraderKind kind : TraderKind.values()) {
            if (data.isKindSpawned(villageId, kind)) continue;

            // Do a local check to avoid duplicate spawns even if markKind wasn't persisted earlier.
            boolean existsKind = !level.m_6443_(
                    EtherTraderEntity.class,
                    new AABB(bellPos).m_82400_(EXISTING_CHECK_RADIUS),
                    e -> e.getTraderKind() == kind
            ).isEmpty();
            // A trader of this kind is already near the bell but was never recorded. Mark it now
            // and move on, so no second one is spawned.
            if (existsKind) {
                data.markKindSpawned(villageId, kind);
                continue;
            }

            // Try to find a spot and spawn this kind now.
            BlockPos spawn = findSpawnPosNearBell(level, bellPos, kind, random);
            // Both 24-try passes failed. The kind stays unmarked, so a later check retries it.
            if (spawn == null) {
                // No suitable place. We'll retry on the next check automatically.
                continue;
            }

            EtherTraderEntity trader = createTraderForKind(kind, level);
            if (trader == null) continue;

            // Set the kind explicitly even though the entity type implies it. This also clears
            // cached offers and applies the default name.
            trader.setTraderKind(kind);
            // The +0.5 centres the trader on the block. The yaw is random between 0 and 360
            // degrees.
            trader.m_7678_(
                    spawn.m_123341_() + 0.5,
                    spawn.m_123342_(),
                    spawn.m_123343_() + 0.5,
                    random.m_188501_() * 360f,
                    0f
            );

            trader.m_21530_();
            // The trader's MoveTowardsRestrictionGoal pulls it back inside 64 blocks of the bell.
            trader.m_21446_(bellPos, RESTRICT_RADIUS);

            // Mark the kind only after the entity is actually added. A failed add leaves it open
            // for the next check.
            if (level.m_45786_(trader)) {
                level.m_7967_(trader);
                data.markKindSpawned(villageId, kind);
            }
            // If the spot is obstructed, skip—next check will try again.
        }
    }

    private static EtherTraderEntity createTraderForKind(TraderKind kind, ServerLevel level) {
        return switch (kind) {
            case CHEF      -> ModEntities.CHEF_TRADER.get().m_20615_(level);
            case ALCHEMIST -> ModEntities.ALCHEMIST_TRADER.get().m_20615_(level);
            case HERBALIST -> ModEntities.HERBALIST_TRADER.get().m_20615_(level);
            case BLACKSMITH-> ModEntities.BLACKSMITH_TRADER.get().m_20615_(level);
        };
    }

    /**
     * Up to 48 samples in two passes of 24 tries. Returns null when every sample fails.
     */
    private static BlockPos findSpawnPosNearBell(ServerLevel level, BlockPos bell, TraderKind kind, RandomSource random) {
        // 1) Try deterministic base offset for this kind + small jitter.
        int[] base = BASE_OFFSETS[Math.min(kind.ordinal(), BASE_OFFSETS.length - 1)];
        for (int i = 0; i < SPAWN_TRIES; i++) {
            // The jitter keeps each sample within 2 blocks of the base offset, so about 14 blocks
            // out along the base axis.
            int jx = Mth.m_216271_(random, -2, 2);
            int jz = Mth.m_216271_(random, -2, 2);
            int x = base[0] + jx;
            int z = base[1] + jz;
            if (x == 0 && z == 0) continue; // avoid spawning exactly on bell
            BlockPos samplePos = bell.m_7918_(x, 0, z);
            // Each sample is taken at the column's surface. It must pass three checks on that
            // position and the block below, or the next try runs.
            BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, samplePos);
            if (!level.m_46805_(top)) continue;
            if (!level.m_8055_(top).m_60795_()) continue;
            if (!level.m_8055_(top.m_7495_()).m_280296_()) continue;
            return top;
        }

        // 2) Fallback: random spots within a modest radius.
        for (int i = 0; i < SPAWN_TRIES; i++) {
            // The fallback samples a box of up to 8 blocks around the bell on each axis, skipping
            // the bell's own column.
            int dx = Mth.m_216271_(random, -8, 8);
            int dz = Mth.m_216271_(random, -8, 8);
            if (dx == 0 && dz == 0) continue;
            BlockPos samplePos = bell.m_7918_(dx, 0, dz);
            BlockPos top = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, samplePos);
            if (!level.m_46805_(top)) continue;
            if (!level.m_8055_(top).m_60795_()) continue;
            if (!level.m_8055_(top.m_7495_()).m_280296_()) continue;
            return top;
        }

        return null;
    }
}
