// Stand-in for the game's Tag.
package net.minecraft.nbt;

public interface Tag {
  byte getId();
  String m_7916_();
  Tag copy();
}
