// Stand-in: it keeps what is put; the stand-in's mobs have no attributes.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;

public class EntityAttributeCreationEvent {
	public final java.util.Map<EntityType<?>, Object> attributes = new java.util.HashMap<>();
	public void put(EntityType<?> type, net.minecraft.world.entity.ai.attributes.AttributeSupplier supplier) { attributes.put(type, supplier); }
}
