/*
 * Sets up a flat world around one bell, drives the trader spawner by hand and reads back the menus
 * the traders open, for main and for the tests. The static block runs before any method, so the
 * registers are on the mod bus and the trader types have attributes before playerInVillage creates
 * Ether. main then calls tickThroughCheck, open and describe in that order.
 */
package com.example.rohcurrency.example;

import com.example.rohcurrency.RohCurrency;
import com.example.rohcurrency.event.EtherTraderVillageSpawner;
import com.example.rohcurrency.init.*;
import com.example.rohcurrency.world.entity.EtherTraderEntity;
import com.example.rohcurrency.world.menu.EtherTraderMenu;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

// Plays the game's part on the stand-in; the tests reuse it.
public final class ExampleGame {
    /**
     * Centre of the village: the bell stands here, and the trader search box is built around it.
     */
    public static final BlockPos BELL = new BlockPos(0, 64, 0);

    static {
        // As Forge does: the @Mod class, then the mod bus's attribute event.
        new RohCurrency();
        ModEntities.onAttributeCreation(new net.minecraftforge.event.entity.EntityAttributeCreationEvent());
    }

    // A bell on stone ground in the Overworld; a player near it holds Ether.
    public static ServerPlayer playerInVillage(int ether) {
        ServerLevel level = new ServerLevel(net.minecraft.world.level.Level.f_46428_, 42);
        // Floor of 49 by 49 blocks, x and z from -24 to 24, one block below the bell.
        for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
        level.m_46597_(BELL, Blocks.f_50680_.m_49966_());
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(3, 64, 3, 0, 0);
        player.m_150109_().m_36054_(new ItemStack(ModItems.ETHER.get(), ether));
        return player;
    }

    // Any 200 ticks hold one spawner check. Returns the traders near the bell.
    public static List<EtherTraderEntity> tickThroughCheck(ServerPlayer player) {
        ServerLevel level = (ServerLevel) player.m_9236_();
        for (int i = 0; i < 200; i++) {
            level.m_8793_(() -> true);
            EtherTraderVillageSpawner.onPlayerTick(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        }
        // The box around BELL is grown by 48 on every side, and traders outside it are not
        // returned.
        return level.m_45976_(EtherTraderEntity.class, new net.minecraft.world.phys.AABB(BELL).m_82400_(48));
    }

    // Right-clicks the trader; returns the client's menu.
    public static EtherTraderMenu open(EtherTraderEntity trader, ServerPlayer player) {
        trader.m_6071_(player, net.minecraft.world.InteractionHand.MAIN_HAND);
        // Reads the client player's current menu; any other menu type there throws
        // ClassCastException.
        return (EtherTraderMenu) net.minecraft.client.Minecraft.m_91087_().f_91074_.f_36096_;
    }

    public static String describe(EtherTraderMenu menu) {
        return menu.getKind() + " " + menu.getOffers().stream().map(o -> o.result().m_41613_() + " " + ForgeRegistries.ITEMS.getKey(o.result().m_41720_()) + " for " + o.etherCost()).toList();
    }

    public static void main(String[] args) {
        ServerPlayer player = playerInVillage(30);
        List<EtherTraderEntity> traders = tickThroughCheck(player);
        for (EtherTraderEntity t : traders) System.out.println(t.m_5446_().getString() + " at " + t.m_20183_());
        // get(3) needs at least four traders near the bell, else it throws
        // IndexOutOfBoundsException.
        System.out.println("Client menu: " + describe(open(traders.get(3), player)));
        boolean bought;
        do {
            // Button 0 buys offer 0 and the loop ends at the first refusal, e.g. with 30 Ether and
            // a cost of 4, after 7 buys with 2 left.
            bought = player.f_36096_.m_6366_(player, 0);
            System.out.println("Buy offer 0: " + (bought ? "bought" : "too little Ether") + ", " + player.m_150109_().m_18947_(ModItems.ETHER.get()) + " Ether left");
        } while (bought);
    }
}
