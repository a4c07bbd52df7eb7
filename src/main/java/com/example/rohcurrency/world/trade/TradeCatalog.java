package com.example.rohcurrency.world.trade;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

// Pools of 5 are sold whole; the blacksmith's 9 are more than the 8 a trader picks.
public final class TradeCatalog {
    private static final List<TradeDef.SellToPlayer> CHEF = List.of(
            sell("bread", Items.f_42406_, 3, 2, 4),
            sell("cooked_beef", Items.f_42580_, 2, 3, 5),
            sell("baked_potato", Items.f_42674_, 3, 2, 3),
            sell("pumpkin_pie", Items.f_42687_, 1, 3, 6),
            sell("cookie", Items.f_42572_, 6, 2, 4));
    private static final List<TradeDef.SellToPlayer> ALCHEMIST = List.of(
            sell("glass_bottle", Items.f_42590_, 3, 2, 4),
            sell("nether_wart", Items.f_42588_, 2, 4, 8),
            sell("blaze_powder", Items.f_42593_, 1, 6, 10),
            sell("glowstone_dust", Items.f_42525_, 4, 3, 6),
            sell("redstone", Items.f_42451_, 8, 2, 5));
    private static final List<TradeDef.SellToPlayer> HERBALIST = List.of(
            sell("wheat_seeds", Items.f_42404_, 8, 2, 3),
            sell("oak_sapling", Items.f_42799_, 2, 2, 4),
            sell("sugar_cane", Items.f_41909_, 4, 2, 5),
            sell("cactus", Items.f_41982_, 2, 3, 5),
            sell("bone_meal", Items.f_42499_, 6, 2, 4));
    private static final List<TradeDef.SellToPlayer> BLACKSMITH = List.of(
            sell("iron_ingot", Items.f_42416_, 2, 3, 6),
            sell("gold_ingot", Items.f_42417_, 1, 4, 8),
            sell("iron_sword", Items.f_42383_, 1, 8, 14),
            sell("iron_pickaxe", Items.f_42385_, 1, 8, 14),
            sell("iron_axe", Items.f_42386_, 1, 8, 14),
            sell("iron_shovel", Items.f_42384_, 1, 5, 9),
            sell("iron_helmet", Items.f_42468_, 1, 10, 16),
            sell("iron_chestplate", Items.f_42469_, 1, 16, 24),
            sell("shield", Items.f_42740_, 1, 6, 10));

    private static TradeDef.SellToPlayer sell(String key, Item item, int count, int minEther, int maxEther) {
        return new TradeDef.SellToPlayer(key, new ItemStack(item, count), new TradeDef.EtherRange(minEther, maxEther));
    }

    public static List<TradeDef.SellToPlayer> sellPoolFor(TraderKind kind) {
        return switch (kind) {
            case CHEF -> CHEF;
            case ALCHEMIST -> ALCHEMIST;
            case HERBALIST -> HERBALIST;
            case BLACKSMITH -> BLACKSMITH;
        };
    }

    // Every kind's sells, then the buys that all traders share.
    public static List<TradeDef> buildDefaults() {
        List<TradeDef> all = new ArrayList<>();
        for (TraderKind kind : TraderKind.values()) all.addAll(sellPoolFor(kind));
        all.add(new TradeDef.BuyFromPlayer(new ItemStack(Items.f_42405_, 20), 1));
        all.add(new TradeDef.BuyFromPlayer(new ItemStack(Items.f_42413_, 16), 1));
        return all;
    }
}
