/*
 * Registers Ether, a plain item with default properties, under the rohcurrency namespace; the menu
 * counts and spends it as the currency.
 */
package com.example.rohcurrency.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "rohcurrency");

    public static final RegistryObject<Item> ETHER = ITEMS.register("ether", () -> new Item(new Item.Properties()));
}
