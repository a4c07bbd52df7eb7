// Stand-in.
package net.minecraftforge.registries;

public class IForgeRegistry<V> {
	final java.util.List<String> keys = new java.util.ArrayList<>();
	final java.util.List<V> values = new java.util.ArrayList<>();
	public void register(String key, V value) { keys.add(key); values.add(value); }
	/**
	 * Unknown values throw here; Forge returns null.
	 */
	public String getKey(V value) { return keys.get(getID(value)); }
	public int getID(V value) { return values.indexOf(value); }
	public V getValue(int id) { return values.get(id); }
}
