// Stand-in for the game's Tag: an NBT value with its type id.
package net.minecraft.nbt;

public interface Tag {
    byte getId();
    String m_7916_();
    Tag copy();
}
