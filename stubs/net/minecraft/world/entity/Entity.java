// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public abstract class Entity {
	static int ids;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	final int id = ++ids;
	final EntityType<?> type;
	final Level level;
	BlockPos pos;
	Component customName;
	CompoundTag persistentData = new CompoundTag();
	protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; m_8097_(); }
	protected void m_8097_() {}
	public void m_7380_(CompoundTag tag) {}
	public void m_7378_(CompoundTag tag) {}
	public void onAddedToWorld() {}
	public Level m_9236_() { return level; }
	public int m_19879_() { return id; }
	public EntityType<?> m_6095_() { return type; }
	public net.minecraft.util.RandomSource m_217043_() { return level.m_213780_(); }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { pos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public BlockPos m_20183_() { return pos; }
	public Component m_7770_() { return customName; }
	public void m_6593_(Component name) { customName = name; }
	public void m_20340_(boolean visible) {}
	/**
	 * Null when unnamed; Minecraft falls back to the type's name.
	 */
	public Component m_5446_() { return customName; }
	public CompoundTag getPersistentData() { return persistentData; }
	/**
	 * Writes only ForgeData and subclass data; Minecraft also saves position and UUID.
	 */
	public CompoundTag m_20240_(CompoundTag tag) { tag.m_128365_("ForgeData", persistentData); m_7380_(tag); return tag; }
	public void m_20258_(CompoundTag tag) { persistentData = tag.m_128469_("ForgeData"); m_7378_(tag); }
}
