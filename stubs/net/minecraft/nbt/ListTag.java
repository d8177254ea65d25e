// Stand-in for the game's ListTag.
package net.minecraft.nbt;

import java.util.*;

public final class ListTag extends AbstractList<Tag> implements Tag {
  private final List<Tag> list = new ArrayList<>();
  private byte type;

  private Tag check(Tag t, boolean retype) {
    if (!list.isEmpty() && !retype && t.getId() != type) throw new UnsupportedOperationException("Tag " + t.getId() + " in list of " + type);
    type = t.getId();
    return t;
  }

  public Tag get(int i) { return list.get(i); }
  public int size() { return list.size(); }
  public void add(int i, Tag t) { list.add(i, check(t, false)); }
  public Tag set(int i, Tag t) { return list.set(i, check(t, list.size() == 1)); }
  public Tag remove(int i) { Tag t = list.remove(i); if (list.isEmpty()) type = 0; return t; }
  public int getElementType() { return list.isEmpty() ? 0 : type; }
  public byte getId() { return 9; }
  public String m_7916_() { return toString(); }
  public ListTag copy() { ListTag c = new ListTag(); for (Tag t : list) c.add(t.copy()); return c; }
}
