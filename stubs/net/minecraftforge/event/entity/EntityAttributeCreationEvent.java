// Stand-in: the stand-in's mobs have no attributes.
package net.minecraftforge.event.entity;

public class EntityAttributeCreationEvent {
	public void put(net.minecraft.world.entity.EntityType<?> type, net.minecraft.world.entity.ai.attributes.AttributeSupplier supplier) {}
}
