// Stand-in for the game's StringTag.
package net.minecraft.nbt;

public final class StringTag implements Tag {
  private static final StringTag EMPTY = new StringTag("");
  private final String value;

  private StringTag(String value) { this.value = value; }
  public static StringTag m_129297_(String s) { return s.isEmpty() ? EMPTY : new StringTag(s); }
  public byte getId() { return 8; }
  public String m_7916_() { return value; }
  public StringTag copy() { return this; }
  public String toString() { return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
