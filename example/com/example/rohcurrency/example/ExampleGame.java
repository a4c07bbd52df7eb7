package com.example.rohcurrency.example;

import com.example.rohcurrency.RohCurrency;
import com.example.rohcurrency.event.EtherTraderVillageSpawner;
import com.example.rohcurrency.init.*;
import com.example.rohcurrency.world.EtherTraderVillageSavedData;
import com.example.rohcurrency.world.entity.EtherTraderEntity;
import com.example.rohcurrency.world.menu.EtherTraderMenu;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;

// Plays the game's part on the stand-in; the tests build their worlds here too.
public final class ExampleGame {
    public static final BlockPos BELL = new BlockPos(0, 64, 0);
    public static final net.minecraftforge.event.entity.EntityAttributeCreationEvent ATTRIBUTES = new net.minecraftforge.event.entity.EntityAttributeCreationEvent();

    static {
        // As Forge does: create the @Mod class, then post the mod-bus events.
        new RohCurrency();
        ModEntities.onAttributeCreation(ATTRIBUTES);
    }

    // A bell at BELL and, with ground, stone under it 24 blocks around; a player near it.
    public static ServerPlayer playerInVillage(net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> dimension, boolean ground, int ether) {
        ServerLevel level = new ServerLevel(dimension, 42);
        if (ground) layGround(level);
        level.m_46597_(BELL, Blocks.f_50680_.m_49966_());
        return player(level, ether);
    }

    public static void layGround(ServerLevel level) {
        for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
    }

    public static ServerPlayer player(ServerLevel level, int ether) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(3, 64, 3, 0, 0);
        player.m_150109_().m_36054_(new ItemStack(ModItems.ETHER.get(), ether));
        return player;
    }

    // Both phases of each player tick, through the next tick that the spawner checks on; returns the traders.
    public static List<EtherTraderEntity> tickUntilCheck(Player player) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        do {
            level.m_8793_(() -> true);
            for (TickEvent.Phase phase : TickEvent.Phase.values()) EtherTraderVillageSpawner.onPlayerTick(new TickEvent.PlayerTickEvent(phase, player));
        } while ((level.m_46467_() + player.m_19879_()) % 200 != 0);
        return level.m_45976_(EtherTraderEntity.class, new net.minecraft.world.phys.AABB(BELL).m_82400_(48));
    }

    // Right-clicks the trader; returns the server's menu and the client's, read from the opening data.
    public static List<EtherTraderMenu> open(EtherTraderEntity trader, ServerPlayer player) {
        trader.m_6071_(player, net.minecraft.world.InteractionHand.MAIN_HAND);
        return List.of((EtherTraderMenu) player.f_36096_, (EtherTraderMenu) net.minecraft.client.Minecraft.m_91087_().f_91074_.f_36096_);
    }

    public static String describe(EtherTraderMenu menu) {
        return menu.getKind() + " " + menu.getOffers().stream().map(o -> o.result().m_41613_() + " " + o.result().m_41786_().getString() + " for " + o.etherCost()).toList();
    }

    public static String holds(Player player, ItemStack item) {
        return player.m_150109_().m_18947_(ModItems.ETHER.get()) + " Ether, " + player.m_150109_().m_18947_(item.m_41720_()) + " " + item.m_41786_().getString();
    }

    public static void main(String[] args) {
        ServerPlayer player = playerInVillage(net.minecraft.world.level.Level.f_46428_, true, 64);
        ServerLevel level = (ServerLevel) player.m_9236_();
        List<EtherTraderEntity> traders = tickUntilCheck(player);
        System.out.println("Tick " + level.m_46467_() + ", bell at " + BELL + ", attributes for " + ATTRIBUTES.attributes.size() + " trader types");
        for (EtherTraderEntity t : traders) {
            System.out.println("  " + t.getTraderKind() + " at " + t.m_20183_() + ", " + t.m_5446_().getString() + ", persistent " + t.m_21532_() + ", kept within " + t.m_21535_() + " of " + t.m_21534_());
        }
        EtherTraderEntity trader = traders.get(3);
        List<EtherTraderMenu> menus = open(trader, player);
        System.out.println("Server menu: " + describe(menus.get(0)) + "\nClient menu: " + describe(menus.get(1)));
        for (ServerPlayer buyer : List.of(player, player(level, 1))) {
            ItemStack item = open(trader, buyer).get(0).getOffers().get(0).result();
            String before = holds(buyer, item);
            buyer.f_36096_.m_6366_(buyer, 0);
            System.out.println("Buy offer 0: " + before + " -> " + holds(buyer, item));
        }
        EtherTraderEntity reloaded = ModEntities.BLACKSMITH_TRADER.get().m_20615_(level);
        reloaded.m_20258_(trader.m_20240_(new net.minecraft.nbt.CompoundTag()));
        System.out.println("Reloaded trader sells the same: " + describe(menus.get(0)).equals(describe(open(reloaded, player).get(0))));
        level.m_8895_().m_78151_();
        System.out.println("Reloaded village record has all kinds: " + EtherTraderVillageSavedData.get(level).allKindsSpawned(BELL.m_121878_()));
    }
}
