// Stand-in.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
	public long m_121878_() { return ((long) m_123341_ & 0x3FFFFFF) << 38 | ((long) m_123343_ & 0x3FFFFFF) << 12 | (m_123342_ & 0xFFF); }
	public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(m_123341_ + x, m_123342_ + y, m_123343_ + z); }
	public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
	/**
	 * Plain x,y,z, unlike Minecraft's labelled output.
	 */
	public String toString() { return m_123341_ + "," + m_123342_ + "," + m_123343_; }
}
