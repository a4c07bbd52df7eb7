// Stand-in.
package net.minecraft.core;

/**
 * Declares only the key check; Minecraft's Holder has many more methods.
 */
public interface Holder<T> {
	boolean m_203565_(net.minecraft.resources.ResourceKey<T> key);
}
