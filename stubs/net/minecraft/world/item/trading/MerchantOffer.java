// Stand-in.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/**
 * Keeps no use count or second cost, unlike Minecraft's offer.
 */
public record MerchantOffer(ItemStack m_45352_, ItemStack m_45368_, int maxUses, int xp, float priceMultiplier) {
}
