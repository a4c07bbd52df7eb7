package com.example.rohcurrency;

import static org.junit.jupiter.api.Assertions.*;

import com.example.rohcurrency.event.EtherTraderVillageSpawner;
import com.example.rohcurrency.init.*;
import com.example.rohcurrency.world.entity.EtherTraderEntity;
import com.example.rohcurrency.world.menu.EtherTraderMenu;
import com.example.rohcurrency.world.trade.TraderKind;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

class EtherTraderTest {
    static {
        new RohCurrency();
        ModEntities.onAttributeCreation(new net.minecraftforge.event.entity.EntityAttributeCreationEvent());
    }

    final BlockPos bell = new BlockPos(0, 64, 0);
    final ServerLevel level = new ServerLevel(net.minecraft.world.level.Level.f_46428_, 42);
    final ServerPlayer player = new ServerPlayer(level);

    EtherTraderTest() {
        for (int x = -24; x <= 24; x++) for (int z = -24; z <= 24; z++) level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_());
        level.m_46597_(bell, Blocks.f_50680_.m_49966_());
        player.m_7678_(3, 64, 3, 0, 0);
        player.m_150109_().m_36054_(new ItemStack(ModItems.ETHER.get(), 64));
    }

    List<EtherTraderEntity> tickUntilCheck() {
        do {
            level.m_8793_(() -> true);
            EtherTraderVillageSpawner.onPlayerTick(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        } while ((level.m_46467_() + player.m_19879_()) % 200 != 0);
        return level.m_45976_(EtherTraderEntity.class, new net.minecraft.world.phys.AABB(bell).m_82400_(48));
    }

    List<EtherTraderMenu.Offer> open(EtherTraderEntity trader) {
        trader.m_6071_(player, net.minecraft.world.InteractionHand.MAIN_HAND);
        return ((EtherTraderMenu) player.f_36096_).getOffers();
    }

    @Test
    void eachKindAppearsOnceNearTheBell() {
        tickUntilCheck();
        List<EtherTraderEntity> traders = tickUntilCheck();
        assertEquals(List.of(TraderKind.values()), traders.stream().map(EtherTraderEntity::getTraderKind).toList());
        assertTrue(traders.get(0).m_21532_() && bell.equals(traders.get(0).m_21534_()));
    }

    @Test
    void theClientGetsTheServersKindAndSells() {
        List<EtherTraderMenu.Offer> sells = open(tickUntilCheck().get(3));
        EtherTraderMenu client = (EtherTraderMenu) net.minecraft.client.Minecraft.m_91087_().f_91074_.f_36096_;
        assertEquals(TraderKind.BLACKSMITH, client.getKind());
        assertEquals(2, sells.size());
        assertEquals(sells.get(1).etherCost(), client.getOffers().get(1).etherCost());
    }

    @Test
    void buyingTakesEtherUntilThereIsTooLittle() {
        EtherTraderMenu.Offer offer = open(tickUntilCheck().get(3)).get(0);
        while (player.f_36096_.m_6366_(player, 0));
        assertEquals(64 % offer.etherCost(), player.m_150109_().m_18947_(ModItems.ETHER.get()));
        assertEquals(64 / offer.etherCost() * offer.result().m_41613_(), player.m_150109_().m_18947_(offer.result().m_41720_()));
    }
}
