// Stand-in.
package net.minecraft.nbt;

public interface Tag {
	byte f_178201_ = 8;
}
