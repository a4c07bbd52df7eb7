// Stand-in.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;

/**
 * Lacks getOffers, which in Minecraft fills f_35261_ on first use.
 */
public abstract class AbstractVillager extends AgeableMob {
	protected MerchantOffers f_35261_;
	public AbstractVillager(EntityType<? extends AbstractVillager> type, net.minecraft.world.level.Level level) { super(type, level); }
	protected abstract void m_7604_();
	protected abstract void m_8058_(MerchantOffer offer);
}
