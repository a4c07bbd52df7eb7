/*
 * Registers four entity types that all build EtherTraderEntity at the same 0.6 by 1.95 size and
 * differ only in registry name. On the mod bus's attribute event, each of them gets the default
 * Mob attribute set. TRADERS lists them in TraderKind's order.
 */
package com.example.rohcurrency.init;

import com.example.rohcurrency.world.entity.EtherTraderEntity;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// One villager-sized type per kind, so each kind can be summoned by name.
@Mod.EventBusSubscriber(modid = "rohcurrency", bus = Mod.EventBusSubscriber.Bus.MOD)
public final class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "rohcurrency");

    public static final RegistryObject<EntityType<EtherTraderEntity>> CHEF_TRADER = trader("chef_trader");
    public static final RegistryObject<EntityType<EtherTraderEntity>> ALCHEMIST_TRADER = trader("alchemist_trader");
    public static final RegistryObject<EntityType<EtherTraderEntity>> HERBALIST_TRADER = trader("herbalist_trader");
    public static final RegistryObject<EntityType<EtherTraderEntity>> BLACKSMITH_TRADER = trader("blacksmith_trader");
    /**
     * Same order as TraderKind's constants; onAttributeCreation covers only the types in this
     * list, so a new kind needs an entry here too.
     */
    public static final List<RegistryObject<EntityType<EtherTraderEntity>>> TRADERS =
            List.of(CHEF_TRADER, ALCHEMIST_TRADER, HERBALIST_TRADER, BLACKSMITH_TRADER);

    private static RegistryObject<EntityType<EtherTraderEntity>> trader(String name) {
        // The supplier runs at registration time and captures name, so build gets the same id the
        // type is registered under.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(EtherTraderEntity::new, MobCategory.MISC).m_20699_(0.6F, 1.95F).m_20712_(name));
    }

    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Each type gets its own attribute set, built from a fresh Mob builder.
        for (RegistryObject<EntityType<EtherTraderEntity>> type : TRADERS) event.put(type.get(), Mob.m_21552_().m_22265_());
    }
}
