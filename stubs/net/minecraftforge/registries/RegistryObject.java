// Stand-in: present once its register is handed to the mod bus.
package net.minecraftforge.registries;

public final class RegistryObject<T> implements java.util.function.Supplier<T> {
	T value;
	public T get() { return java.util.Objects.requireNonNull(value, "Registry Object not present"); }
}
