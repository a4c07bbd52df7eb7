package com.example.rohcurrency.world.trade;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

// A catalog entry: a sell priced in Ether, or a buy that pays Ether.
public sealed interface TradeDef {
    record SellToPlayer(String key, ItemStack result, EtherRange etherCostRange) implements TradeDef {}

    record BuyFromPlayer(ItemStack cost, int etherPay) implements TradeDef {}

    record EtherRange(int min, int max) {
        // Both ends are included.
        public int roll(RandomSource random) {
            return Mth.m_216271_(random, min, max);
        }
    }
}
