/*
 * Checks spawning, saved village data, menu sync, buying and entity reload through ExampleGame's
 * helpers. JUnit builds a new instance for each test, so each test gets a fresh level whose player
 * holds 64 Ether.
 */
package com.example.rohcurrency;

import static com.example.rohcurrency.example.ExampleGame.*;
import static com.example.rohcurrency.world.trade.TraderKind.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.rohcurrency.init.*;
import com.example.rohcurrency.world.EtherTraderVillageSavedData;
import com.example.rohcurrency.world.entity.EtherTraderEntity;
import com.example.rohcurrency.world.menu.EtherTraderMenu;

import java.util.List;

import net.minecraft.server.level.*;
import org.junit.jupiter.api.Test;

class EtherTraderTest {
    final ServerPlayer player = playerInVillage(64);
    final ServerLevel level = (ServerLevel) player.m_9236_();

    @Test
    void eachKindAppearsOnceNearTheBell() {
        // The second check must not add traders: afterwards the list still holds exactly one per
        // kind, in ordinal order.
        tickThroughCheck(player);
        List<EtherTraderEntity> traders = tickThroughCheck(player);
        assertEquals(List.of(values()), traders.stream().map(EtherTraderEntity::getTraderKind).toList());
        for (EtherTraderEntity t : traders) assertTrue(t.m_21532_() && BELL.equals(t.m_21534_()));
    }

    @Test
    void aRecordedKindIsStillRecordedAfterReloadAndIsNotSpawned() {
        // The village id is the bell position packed into a long; m_78151_ saves the storage
        // before the next check, which must then spawn only the other three kinds.
        EtherTraderVillageSavedData.get(level).markKindSpawned(BELL.m_121878_(), CHEF);
        level.m_8895_().m_78151_();
        assertEquals(3, tickThroughCheck(player).size());
    }

    @Test
    void theClientsMenuHasTheServersKindAndSells() {
        // Index 1 is ALCHEMIST, per the first test's ordering; the server's menu and the client's
        // copy must describe alike.
        EtherTraderMenu client = open(tickThroughCheck(player).get(1), player);
        assertEquals(describe((EtherTraderMenu) player.f_36096_), describe(client));
        assertEquals(ALCHEMIST, client.getKind());
        assertEquals(2, client.getOffers().stream().map(o -> o.result().m_41720_()).distinct().count());
    }

    @Test
    void buyingTakesTheEtherAndGivesTheItemUntilThereIsTooLittle() {
        EtherTraderMenu.Offer offer = open(tickThroughCheck(player).get(3), player).getOffers().get(0);
        while (player.f_36096_.m_6366_(player, 0));
        // e.g. a cost of 3 and 2 items per buy: 21 buys leave 1 Ether and give 42 items.
        assertEquals(64 % offer.etherCost(), player.m_150109_().m_18947_(ModItems.ETHER.get()));
        assertEquals(64 / offer.etherCost() * offer.result().m_41613_(), player.m_150109_().m_18947_(offer.result().m_41720_()));
    }

    @Test
    void aReloadedTraderKeepsItsKindSellsAndPrices() {
        EtherTraderEntity trader = tickThroughCheck(player).get(3);
        String sells = describe(open(trader, player));
        // A CHEF-type entity is used on purpose, so matching sells can only come from the saved
        // tag and not from the entity type.
        EtherTraderEntity reloaded = ModEntities.CHEF_TRADER.get().m_20615_(level);
        reloaded.m_20258_(trader.m_20240_(new net.minecraft.nbt.CompoundTag()));
        assertEquals(sells, describe(open(reloaded, player)));
    }
}
