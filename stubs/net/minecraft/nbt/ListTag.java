// Stand-in for the game's ListTag.
package net.minecraft.nbt;

import java.util.*;

public final class ListTag extends AbstractList<Tag> implements Tag {
  private final List<Tag> list = new ArrayList<>();

  public Tag get(int i) { return list.get(i); }
  public int size() { return list.size(); }
  public int getElementType() { return list.isEmpty() ? 0 : list.get(0).getId(); }
  public byte getId() { return 9; }
  public String m_7916_() { return list.toString(); }
  public ListTag copy() { ListTag c = new ListTag(); for (Tag t : list) c.add(t.copy()); return c; }

  public void add(int i, Tag t) {
    if (!list.isEmpty() && t.getId() != getElementType()) throw new UnsupportedOperationException("Tag " + t.getId() + " in a list of " + getElementType());
    list.add(i, t);
  }
}
