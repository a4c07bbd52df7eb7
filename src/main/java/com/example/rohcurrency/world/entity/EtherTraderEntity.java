/*
 * Defines a villager-like trader mob whose kind is held as a synced ordinal, saved under its own
 * tag, and defaulted from the registered entity type. Offers are built lazily: the offer builder
 * restores or randomly picks up to 8 sell keys from the kind's catalog pool, rolls a stored ether
 * price for each key, then appends buy offers from the catalog defaults. Picks and prices live in
 * the entity's persistent data, so they survive reloads. On interaction the server builds offers,
 * keeps up to 8 whose first cost is ether, and opens the custom menu, sending the kind and offers
 * to the client. Changing the kind clears the offers so they rebuild for the new pool.
 */
package com.example.rohcurrency.world.entity;

import com.example.rohcurrency.init.ModEntities;
import com.example.rohcurrency.init.ModItems;
import com.example.rohcurrency.world.menu.EtherTraderMenu;
import com.example.rohcurrency.world.trade.TradeCatalog;
import com.example.rohcurrency.world.trade.TradeDef;
import com.example.rohcurrency.world.trade.TraderKind;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * Non-breedable villager-like trader.
 * Within the same pool, each trader rolls a fixed small set of sells once
 * and keeps that set persistently.
 */
public class EtherTraderEntity extends AbstractVillager {

    /**
     * These keys get a per-kind suffix from kindSuffix, so a CHEF stores prices under
     * "RohPrices_chef"; a different kind reads its own keys and leaves earlier picks untouched.
     */
    private static final String NBT_PRICES_BASE  = "RohPrices";      // { key -> etherCost }
    private static final String NBT_SELL_KEYS_BASE = "RohSellKeys";  // ["key", ...]
    private static final String NBT_KIND         = "RohTraderKind";

    /**
     * The kind travels as an int ordinal and is read back through TraderKind.fromOrdinal, so the
     * enum's order must stay stable for saved and synced values to keep their meaning.
     */
    private static final EntityDataAccessor<Integer> DATA_KIND =
            SynchedEntityData.m_135353_(EtherTraderEntity.class, EntityDataSerializers.f_135028_);

    public EtherTraderEntity(EntityType<? extends EtherTraderEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Any entity type not matched here falls back to BLACKSMITH, the same fallback setTraderKind
     * uses for null.
     */
    protected TraderKind defaultKind() {
        if (m_6095_() == ModEntities.CHEF_TRADER.get())       return TraderKind.CHEF;
        if (m_6095_() == ModEntities.ALCHEMIST_TRADER.get())  return TraderKind.ALCHEMIST;
        if (m_6095_() == ModEntities.HERBALIST_TRADER.get())  return TraderKind.HERBALIST;
        if (m_6095_() == ModEntities.BLACKSMITH_TRADER.get()) return TraderKind.BLACKSMITH;
        return TraderKind.BLACKSMITH;
    }

    // ================= Naming (static) =================
    private static String nameKeyFor(TraderKind kind) {
        return switch (kind) {
            case CHEF -> "entity.rohcurrency.trader.chef";
            case ALCHEMIST -> "entity.rohcurrency.trader.alchemist";
            case HERBALIST -> "entity.rohcurrency.trader.herbalist";
            case BLACKSMITH -> "entity.rohcurrency.trader.blacksmith";
        };
    }

    /**
     * Does nothing when the level is null or its f_46443_ flag is set; a translatable name is set
     * only when none exists, so a custom name is kept, while m_20340_(true) runs on every call.
     */
    private void applyDefaultNameIfMissing() {
        if (m_9236_() == null || m_9236_().f_46443_) return;
        if (this.m_7770_() == null) {
            this.m_6593_(Component.m_237115_(nameKeyFor(getTraderKind())));
        }
        this.m_20340_(true);
    }

    // ================= Synced data =================
    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Registering the type-based default means an entity that never gets setTraderKind or a
        // saved kind tag still reports the right kind.
        this.f_19804_.m_135372_(DATA_KIND, defaultKind().ordinal());
    }

    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // At priority 1 this pulls the trader back toward the restriction centre and radius set
        // when it is placed, ahead of random strolling at priority 3.
        this.f_21345_.m_25352_(1, new MoveTowardsRestrictionGoal(this, 0.5D));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.5D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
    }

    public TraderKind getTraderKind() {
        return TraderKind.fromOrdinal(this.f_19804_.m_135370_(DATA_KIND));
    }

    public void setTraderKind(TraderKind kind) {
        // Clearing f_35261_ makes the next offer build start over from the new kind's pool instead
        // of returning early with the old offers.
        TraderKind k = kind != null ? kind : TraderKind.BLACKSMITH;
        this.f_19804_.m_135381_(DATA_KIND, k.ordinal());
        this.f_35261_ = null; // lazily rebuild on first open
        applyDefaultNameIfMissing();
    }

    // ================= Per-pool keys (APPEND SUFFIX) =================
    private static String kindSuffix(TraderKind kind) {
        return "_" + kind.name().toLowerCase(); // e.g. _chef
    }
    private String nbtSellKeysKey(TraderKind kind) { return NBT_SELL_KEYS_BASE + kindSuffix(kind); }
    private String nbtPricesKey(TraderKind kind)   { return NBT_PRICES_BASE    + kindSuffix(kind); }

    // ================= NBT =================
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_(NBT_KIND, this.f_19804_.m_135370_(DATA_KIND));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_(NBT_KIND)) {
            // A saved ordinal is restored as is; entities saved without the tag take the default
            // for their entity type.
            this.f_19804_.m_135381_(DATA_KIND, tag.m_128451_(NBT_KIND));
        } else {
            this.f_19804_.m_135381_(DATA_KIND, defaultKind().ordinal());
        }
        applyDefaultNameIfMissing(); // also apply after save->load
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        applyDefaultNameIfMissing(); // also apply on natural spawn / summon
    }

    @Override
    protected void m_7604_() {
        // A non-empty offer list is kept; an empty one, including one built from an empty pool, is
        // rebuilt on the next call.
        if (this.f_35261_ != null && !this.f_35261_.isEmpty()) return;
        this.f_35261_ = new MerchantOffers();

        // Chosen keys and rolled prices are stored in persistent data, so a rebuild after
        // setTraderKind or a reload reuses the same picks.
        CompoundTag data = getPersistentData();
        RandomSource r = this.m_217043_();

        // Current pool & keys for this kind
        TraderKind kind = getTraderKind();
        List<TradeDef.SellToPlayer> sellPool = TradeCatalog.sellPoolFor(kind);
        String KEY_SELL_KEYS = nbtSellKeysKey(kind);
        String KEY_PRICES    = nbtPricesKey(kind);

        // If no price compound exists yet, an empty one is used and then written back at the end,
        // which saves any prices rolled below.
        CompoundTag priceTag = data.m_128469_(KEY_PRICES);

        // Restore or roll the fixed small set of sells for THIS entity (filtered by current pool)
        List<String> chosenKeys = new ArrayList<>();
        if (data.m_128441_(KEY_SELL_KEYS)) {
            ListTag list = data.m_128437_(KEY_SELL_KEYS, Tag.f_178201_);
            for (int i = 0; i < list.size(); i++) chosenKeys.add(list.m_128778_(i));
        }
        // Validate against current pool (in case pool changed)
        if (!chosenKeys.isEmpty()) {
            // If none of the chosen keys exist in pool => reroll.
            boolean anyValid = false;
            for (String k : chosenKeys) {
                for (TradeDef.SellToPlayer s : sellPool) {
                    if (s.key().equals(k)) { anyValid = true; break; }
                }
                if (anyValid) break;
            }
            if (!anyValid) chosenKeys.clear();
        }
        if (chosenKeys.isEmpty()) {
            // Each pick is removed from the copy, so no key repeats. Example: a pool of 5 yields
            // all 5 in random order; a pool of 20 yields 8 distinct keys.
            int limit = Math.min(8, sellPool.size());
            ListTag out = new ListTag();
            List<TradeDef.SellToPlayer> tmp = new ArrayList<>(sellPool);
            for (int i = 0; i < limit; i++) {
                int idx = r.m_188503_(tmp.size());
                TradeDef.SellToPlayer pick = tmp.remove(idx);
                chosenKeys.add(pick.key());
                out.add(StringTag.m_129297_(pick.key()));
            }
            data.m_128365_(KEY_SELL_KEYS, out);
        }

        // Build sell offers using chosen keys only (from filtered pool)
        for (String k : chosenKeys) {
            TradeDef.SellToPlayer sell = null;
            for (TradeDef.SellToPlayer s : sellPool) {
                if (s.key().equals(k)) { sell = s; break; }
            }
            if (sell == null) continue;

            int cost;
            // A price is rolled once per key and then stored, so the same item keeps the same
            // ether cost across rebuilds and reloads.
            if (priceTag.m_128441_(sell.key())) {
                cost = priceTag.m_128451_(sell.key());
            } else {
                cost = sell.etherCostRange().roll(r);
                priceTag.m_128405_(sell.key(), cost);
            }
            ItemStack etherCost = new ItemStack(ModItems.ETHER.get(), cost);
            ItemStack result    = sell.result().m_41777_();
            // The offer gets 9999 uses, zero XP and a price multiplier of zero.
            this.f_35261_.add(new MerchantOffer(etherCost, result, 9999, 0, 0.0F));
        }

        // Buy offers come from the shared catalog defaults
        for (TradeDef def : TradeCatalog.buildDefaults()) {
            if (def instanceof TradeDef.BuyFromPlayer buy) {
                ItemStack cost   = buy.cost().m_41777_();
                ItemStack result = new ItemStack(ModItems.ETHER.get(), buy.etherPay());
                this.f_35261_.add(new MerchantOffer(cost, result, 9999, 0, 0.0F));
            }
        }

        data.m_128365_(KEY_PRICES, priceTag);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Offer building and menu opening happen only when the f_46443_ flag is false; the
        // returned result is chosen from the same flag.
        if (!this.m_9236_().f_46443_) {
            if (player instanceof ServerPlayer sp) {
                // Ensure offers exist
                this.m_7604_();

                final TraderKind kind = getTraderKind();

                // Build a fixed, ordered sell list ONLY.
                // We ignore any buy offers in the UI.
                List<EtherTraderMenu.Offer> uiOffers = new ArrayList<>();
                if (this.f_35261_ != null) {
                    for (MerchantOffer mo : this.f_35261_) {
                        ItemStack costA = mo.m_45352_();
                        // Only offers paid in ether reach the menu, so buy offers, whose first
                        // cost is the player's item, are dropped unless that item is ether.
                        if (costA.m_41619_() || costA.m_41720_() != ModItems.ETHER.get()) continue;

                        ItemStack result = mo.m_45368_().m_41777_();
                        // The menu gets a copy of the result and the ether count as its price.
                        uiOffers.add(new EtherTraderMenu.Offer(result, costA.m_41613_()));

                        // Hard cap to 8 to keep UI simple & consistent
                        if (uiOffers.size() >= 8) break;
                    }
                }

                // Open the custom trade screen
                NetworkHooks.openScreen(
                        sp,
                        new SimpleMenuProvider((id, inv, p2) -> {
                            // The server-side menu is built from the same kind and list that
                            // writeOpeningData puts in the buffer, so both sides start with
                            // matching offers.
                            EtherTraderMenu menu = new EtherTraderMenu(id, inv);
                            menu.setKind(kind);
                            menu.setOffers(uiOffers);
                            return menu;
                        }, this.m_5446_()),
                        buf -> EtherTraderMenu.writeOpeningData(buf, kind, uiOffers)
                );
            }
        }
        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    protected void m_8058_(MerchantOffer offer) {
        // no XP
    }

    @Override
    public @Nullable AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // Returning null means breeding never produces offspring.
        return null;
    }
}
