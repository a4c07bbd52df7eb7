// Stand-in.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	/**
	 * A Class object, where Minecraft holds a serializer instance.
	 */
	public static final Class<Integer> f_135028_ = Integer.class;
}
