// Stand-in.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Tag> implements Tag {
	/**
	 * An index out of range throws here, where Minecraft returns an empty string.
	 */
	public String m_128778_(int i) { return get(i) instanceof StringTag s ? s.value() : ""; }
}
