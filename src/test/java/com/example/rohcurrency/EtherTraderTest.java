package com.example.rohcurrency;

import static com.example.rohcurrency.example.ExampleGame.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.rohcurrency.event.EtherTraderVillageSpawner;
import com.example.rohcurrency.init.ModEntities;
import com.example.rohcurrency.world.EtherTraderVillageSavedData;
import com.example.rohcurrency.world.entity.EtherTraderEntity;
import com.example.rohcurrency.world.menu.EtherTraderMenu;
import com.example.rohcurrency.world.trade.*;

import java.util.List;

import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

class EtherTraderTest {
    final ServerPlayer player = playerInVillage(Level.f_46428_, true, 64);
    final ServerLevel level = (ServerLevel) player.m_9236_();
    final EtherTraderVillageSavedData record = EtherTraderVillageSavedData.get(level);
    final long village = BELL.m_121878_();

    @Test
    void eachKindAppearsOnceOnItsAxisNearTheBell() {
        tickUntilCheck(player);
        List<EtherTraderEntity> traders = tickUntilCheck(player);
        assertEquals(List.of(TraderKind.values()), traders.stream().map(EtherTraderEntity::getTraderKind).toList());
        for (EtherTraderEntity t : traders) {
            assertEquals(14, Math.abs(t.getTraderKind().ordinal() % 2 == 0 ? t.m_20183_().m_123341_() : t.m_20183_().m_123343_()), 2);
            assertTrue(t.m_21532_() && BELL.equals(t.m_21534_()) && t.m_21535_() == 64);
        }
        assertTrue(record.allKindsSpawned(village));
    }

    @Test
    void aRecordedKindStaysRecordedAfterReloadAndIsNotSpawned() {
        record.markKindSpawned(village, TraderKind.CHEF);
        level.m_8895_().m_78151_();
        assertEquals(List.of(TraderKind.ALCHEMIST, TraderKind.HERBALIST, TraderKind.BLACKSMITH), tickUntilCheck(player).stream().map(EtherTraderEntity::getTraderKind).toList());
    }

    @Test
    void rightClickShowsTheRolledSellsOnServerAndClient() {
        for (EtherTraderEntity trader : tickUntilCheck(player)) {
            List<TradeDef.SellToPlayer> pool = TradeCatalog.sellPoolFor(trader.getTraderKind());
            List<EtherTraderMenu> menus = open(trader, player);
            assertEquals(Math.min(8, pool.size()), menus.get(0).getOffers().stream().map(o -> o.result().m_41720_()).distinct().count());
            for (EtherTraderMenu.Offer offer : menus.get(0).getOffers()) {
                TradeDef.EtherRange range = pool.stream().filter(s -> s.result().m_41720_() == offer.result().m_41720_()).findAny().get().etherCostRange();
                assertTrue(offer.etherCost() >= range.min() && offer.etherCost() <= range.max());
            }
            assertEquals(describe(menus.get(0)), describe(menus.get(1)));
        }
    }

    @Test
    void buyingTakesTheEtherAndGivesTheItemOnlyWhenAffordable() {
        EtherTraderEntity trader = tickUntilCheck(player).get(0);
        EtherTraderMenu.Offer offer = open(trader, player).get(0).getOffers().get(0);
        player.f_36096_.m_6366_(player, 0);
        assertTrue(holds(player, offer.result()).startsWith(64 - offer.etherCost() + " Ether, " + offer.result().m_41613_() + " "));
        ServerPlayer poor = player(level, offer.etherCost() - 1);
        open(trader, poor).get(0).m_6366_(poor, 0);
        assertTrue(holds(poor, offer.result()).startsWith(offer.etherCost() - 1 + " Ether, 0 "));
    }

    @Test
    void aTraderKeepsItsKindSellsPricesAndName() {
        EtherTraderEntity trader = tickUntilCheck(player).get(3);
        String sells = describe(open(trader, player).get(0));
        EtherTraderEntity reloaded = ModEntities.CHEF_TRADER.get().m_20615_(level);
        reloaded.m_20258_(trader.m_20240_(new net.minecraft.nbt.CompoundTag()));
        assertEquals(sells, describe(open(reloaded, player).get(0)));
        trader.setTraderKind(TraderKind.HERBALIST);
        assertEquals(5, open(trader, player).get(0).getOffers().size());
        assertEquals("entity.rohcurrency.trader.blacksmith", trader.m_5446_().getString());
        assertNull(trader.m_142606_(level, trader));
    }

    @Test
    void nothingSpawnsFarFromABellOutsideTheOverworldOrOffTheCheck() {
        player.m_7678_(120, 64, 0, 0, 0);
        tickUntilCheck(player);
        assertTrue(tickUntilCheck(playerInVillage(Level.f_46429_, true, 0)).isEmpty());
        player.m_7678_(3, 64, 3, 0, 0);
        while ((level.m_46467_() + player.m_19879_()) % 200 != 0) level.m_8793_(() -> true);
        EtherTraderVillageSpawner.onPlayerTick(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        level.m_8793_(() -> true);
        EtherTraderVillageSpawner.onPlayerTick(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        assertFalse(record.isKindSpawned(village, TraderKind.CHEF));
    }

    @Test
    void aTraderAlreadyNearTheBellIsRecordedNotDoubled() {
        EtherTraderEntity chef = ModEntities.CHEF_TRADER.get().m_20615_(level);
        chef.m_7678_(-30, 64, -30, 0, 0);
        level.m_7967_(chef);
        assertEquals(4, tickUntilCheck(player).size());
    }

    @Test
    void withNoFreeSpotAKindStaysOpenForALaterCheck() {
        ServerPlayer visitor = playerInVillage(Level.f_46428_, false, 0);
        assertTrue(tickUntilCheck(visitor).isEmpty());
        layGround((ServerLevel) visitor.m_9236_());
        assertEquals(4, tickUntilCheck(visitor).size());
    }
}
