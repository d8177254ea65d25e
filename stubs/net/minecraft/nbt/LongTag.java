// Stand-in for the game's LongTag.
package net.minecraft.nbt;

public final class LongTag implements Tag {
  private final long value;

  private LongTag(long value) { this.value = value; }
  public static LongTag valueOf(long v) { return new LongTag(v); }
  public long getAsLong() { return value; }
  public byte getId() { return 4; }
  public String m_7916_() { return toString(); }
  public LongTag copy() { return this; }
  public String toString() { return value + "L"; }
}
