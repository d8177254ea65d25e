// Stand-in for the game's IntArrayTag.
package net.minecraft.nbt;

import java.util.Arrays;

public final class IntArrayTag implements Tag {
  private final int[] data;

  public IntArrayTag(int[] data) { this.data = data; }
  public int[] getAsIntArray() { return data; }
  public byte getId() { return 11; }
  public String m_7916_() { return toString(); }
  public IntArrayTag copy() { return new IntArrayTag(data.clone()); }
  public String toString() { return "[I;" + Arrays.toString(data).substring(1); }
}
