/*
 * Mod entry point: when constructed, it hooks the item, entity type and menu registers to the mod
 * event bus so their entries are created during registration.
 */
package com.example.rohcurrency;

import com.example.rohcurrency.init.ModEntities;
import com.example.rohcurrency.init.ModItems;
import com.example.rohcurrency.world.menu.EtherTraderMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge creates this once. The subscribers are found by their annotations.
 */
@Mod("rohcurrency")
public final class RohCurrency {
    /**
     * Menu types under the rohcurrency namespace, added to the mod bus by the constructor.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "rohcurrency");

    // The client builds its menu from the opening data.
    public static final RegistryObject<MenuType<EtherTraderMenu>> TRADER_MENU =
            MENUS.register("ether_trader", () -> IForgeMenuType.create(EtherTraderMenu::new));

    public RohCurrency() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each DeferredRegister must be added to the mod bus here; one left out never fills its
        // RegistryObjects.
        ModItems.ITEMS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        MENUS.register(modBus);
    }
}
