// Stand-in.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/**
 * Implements MenuConstructor only, where Minecraft's implements MenuProvider.
 */
public record SimpleMenuProvider(MenuConstructor constructor, net.minecraft.network.chat.Component m_5446_) implements MenuConstructor {
	public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) { return constructor.m_7208_(id, inventory, player); }
}
