// Stand-in for the game's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public final class CompoundTag implements Tag {
  private final Map<String, Tag> tags = new LinkedHashMap<>();

  public UUID m_128342_(String key) {
    if (!(get(key) instanceof IntArrayTag t) || t.getAsIntArray().length != 4) throw new IllegalArgumentException("No UUID at " + key);
    int[] a = t.getAsIntArray();
    return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
  }

  public void m_128356_(String key, long v) { tags.put(key, LongTag.valueOf(v)); }
  public void m_128359_(String key, String v) { tags.put(key, StringTag.m_129297_(v)); }
  public void m_128362_(String key, UUID v) {
    long m = v.getMostSignificantBits(), l = v.getLeastSignificantBits();
    tags.put(key, new IntArrayTag(new int[] {(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
  }
  public Tag m_128365_(String key, Tag t) { return tags.put(key, t); }
  public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == type) ? l : new ListTag(); }
  public long m_128454_(String key) { return get(key) instanceof LongTag t ? t.getAsLong() : 0; }
  public String m_128461_(String key) { return get(key) instanceof StringTag t ? t.m_7916_() : ""; }
  public Tag get(String key) { return tags.get(key); }
  public CompoundTag getCompound(String key) { return get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
  public boolean contains(String key, int type) { Tag t = get(key); return t != null && t.getId() == type; }
  public byte getId() { return 10; }
  public String m_7916_() { return toString(); }
  public CompoundTag copy() { CompoundTag c = new CompoundTag(); tags.forEach((k, v) -> c.tags.put(k, v.copy())); return c; }
  public String toString() { StringJoiner j = new StringJoiner(",", "{", "}"); tags.forEach((k, v) -> j.add(k + ":" + v)); return j.toString(); }
}
