// Stand-in for the game's BlockPos.
package net.minecraft.core;

public class BlockPos {
  protected int x, y, z;

  public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
  public static BlockPos containing(double x, double y, double z) { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
  public int m_123341_() { return x; }
  public int m_123342_() { return y; }
  public int m_123343_() { return z; }
  public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
  public BlockPos m_121945_(Direction d) { return relative(d, 1); }
  public BlockPos relative(Direction d, int n) { return m_7918_(d.stepX * n, d.stepY * n, d.stepZ * n); }
  public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
  public BlockPos m_7494_() { return m_7918_(0, 1, 0); }
  public BlockPos m_6630_(int n) { return m_7918_(0, n, 0); }
  public BlockPos m_122025_(int n) { return m_7918_(-n, 0, 0); }
  public BlockPos m_122030_(int n) { return m_7918_(n, 0, 0); }
  public BlockPos m_7949_() { return this; }
  public long m_121878_() { return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF); }
  public static BlockPos m_122022_(long p) { return new BlockPos((int) (p >> 38), (int) (p << 52 >> 52), (int) (p << 26 >> 38)); }
  public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
  public int hashCode() { return (x * 31 + y) * 31 + z; }
  public String toString() { return x + ", " + y + ", " + z; }

  public static class MutableBlockPos extends BlockPos {
    public MutableBlockPos() { super(0, 0, 0); }
    public MutableBlockPos m_122178_(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
    public BlockPos m_7949_() { return new BlockPos(x, y, z); }
  }
}
