/*
 * Fixed catalog of Ether trades: each TraderKind has two sell entries, and buildDefaults joins all
 * four pools and one shared buy into a new list. sellPoolFor hands out the shared, unmodifiable
 * lists.
 */
package com.example.rohcurrency.world.trade;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

// Each kind's pool is small enough to be sold whole.
public final class TradeCatalog {
    private static final List<TradeDef.SellToPlayer> CHEF = List.of(
            sell("bread", Items.f_42406_, 3, 2, 4),
            sell("cooked_beef", Items.f_42580_, 2, 3, 5));
    private static final List<TradeDef.SellToPlayer> ALCHEMIST = List.of(
            sell("glass_bottle", Items.f_42590_, 3, 2, 4),
            sell("nether_wart", Items.f_42588_, 2, 4, 8));
    private static final List<TradeDef.SellToPlayer> HERBALIST = List.of(
            sell("wheat_seeds", Items.f_42404_, 8, 2, 3),
            sell("oak_sapling", Items.f_42799_, 2, 2, 4));
    private static final List<TradeDef.SellToPlayer> BLACKSMITH = List.of(
            sell("iron_ingot", Items.f_42416_, 2, 3, 6),
            sell("iron_sword", Items.f_42383_, 1, 8, 14));

    /**
     * e.g. the bread entry sells a stack of 3 for a price rolled from 2 to 4 Ether.
     */
    private static TradeDef.SellToPlayer sell(String key, Item item, int count, int minEther, int maxEther) {
        return new TradeDef.SellToPlayer(key, new ItemStack(item, count), new TradeDef.EtherRange(minEther, maxEther));
    }

    public static List<TradeDef.SellToPlayer> sellPoolFor(TraderKind kind) {
        // The switch has no default, so a TraderKind added without a pool here fails to compile.
        return switch (kind) {
            case CHEF -> CHEF;
            case ALCHEMIST -> ALCHEMIST;
            case HERBALIST -> HERBALIST;
            case BLACKSMITH -> BLACKSMITH;
        };
    }

    // Every kind's sells, then the buy that all traders share.
    public static List<TradeDef> buildDefaults() {
        List<TradeDef> all = new ArrayList<>();
        for (TraderKind kind : TraderKind.values()) all.addAll(sellPoolFor(kind));
        // Result order: the eight sells grouped by kind ordinal, then this buy of 20 items for 1
        // Ether, last.
        all.add(new TradeDef.BuyFromPlayer(new ItemStack(Items.f_42405_, 20), 1));
        return all;
    }
}
