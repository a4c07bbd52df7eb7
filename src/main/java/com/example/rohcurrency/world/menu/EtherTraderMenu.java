/*
 * Both sides of a slotless trading menu: the server writes the trader's kind and offers with
 * writeOpeningData, and the client constructor reads them back in the same order. A purchase is a
 * menu button press whose id picks the offer.
 */
package com.example.rohcurrency.world.menu;

import com.example.rohcurrency.RohCurrency;
import com.example.rohcurrency.init.ModItems;
import com.example.rohcurrency.world.trade.TraderKind;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

// No slots: the trader's kind and its Ether-priced sells.
public class EtherTraderMenu extends AbstractContainerMenu {
    public record Offer(ItemStack result, int etherCost) {}

    /**
     * These stay as the defaults unless setKind and setOffers or the buffer constructor replace
     * them.
     */
    private TraderKind kind = TraderKind.BLACKSMITH;
    private List<Offer> offers = new ArrayList<>();

    public EtherTraderMenu(int id, Inventory inv) {
        super(RohCurrency.TRADER_MENU.get(), id);
    }

    // Client side: reads what writeOpeningData wrote.
    public EtherTraderMenu(int id, Inventory inv, FriendlyByteBuf buf) {
        this(id, inv);
        kind = TraderKind.fromOrdinal(buf.m_130242_());
        // Each offer's stack is read before its cost, mirroring writeOpeningData; a change to the
        // order must be made in both.
        for (int n = buf.m_130242_(); n > 0; n--) offers.add(new Offer(buf.m_130267_(), buf.m_130242_()));
    }

    public static void writeOpeningData(FriendlyByteBuf buf, TraderKind kind, List<Offer> offers) {
        buf.m_130130_(kind.ordinal());
        buf.m_130130_(offers.size());
        for (Offer offer : offers) {
            buf.m_130055_(offer.result());
            buf.m_130130_(offer.etherCost());
        }
    }

    public TraderKind getKind() { return kind; }
    public void setKind(TraderKind kind) { this.kind = kind; }
    public List<Offer> getOffers() { return offers; }
    /**
     * Keeps the given list itself, so later changes to that list show in the menu.
     */
    public void setOffers(List<Offer> offers) { this.offers = offers; }

    // The button id is the offer index. With enough Ether and a free slot, the item is given and
    // the Ether taken; otherwise nothing changes.
    @Override
    public boolean m_6366_(Player player, int id) {
        if (id < 0 || id >= offers.size()) return false;
        Inventory inv = player.m_150109_();
        int cost = offers.get(id).etherCost();
        // The Ether count is checked before the item is added, so a short purchase hands nothing
        // over; the copy keeps the offer's own stack out of the inventory.
        if (inv.m_18947_(ModItems.ETHER.get()) < cost || !inv.m_36054_(offers.get(id).result().m_41777_())) return false;
        for (ItemStack stack : inv.f_35974_) {
            // Takes from Ether stacks in slot order until cost reaches zero, e.g. a cost of 5 over
            // stacks of 3 and 4 takes 3 then 2, leaving 2.
            int taken = stack.m_150930_(ModItems.ETHER.get()) ? Math.min(cost, stack.m_41613_()) : 0;
            stack.m_41774_(taken);
            cost -= taken;
        }
        return true;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // With no slots, quick-move has nothing to move.
        return ItemStack.f_41583_;
    }
}
