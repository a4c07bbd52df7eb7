// Stand-in.
package net.minecraft.nbt;

public class CompoundTag implements Tag {
	final java.util.Map<String, Object> values = new java.util.HashMap<>();
	public void m_128405_(String key, int value) { values.put(key, value); }
	public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public void m_128365_(String key, Tag tag) { values.put(key, tag); }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
	/**
	 * Ignores type; Minecraft gives an empty list on mismatch.
	 */
	public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag l ? l : new ListTag(); }
	public java.util.Set<String> m_128431_() { return values.keySet(); }
}
