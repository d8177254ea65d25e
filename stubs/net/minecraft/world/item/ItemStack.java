// Stand-in for the game's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public final class ItemStack {
  public static final ItemStack f_41583_ = new ItemStack(null, 0);
  private final Item item;
  private int count;
  /**
   * A tag always exists here, while the game's stack has none until one is set, so its getTag can
   * give null.
   */
  private final CompoundTag tag = new CompoundTag();

  public ItemStack(Item item) { this(item, 1); }
  public ItemStack(Item item, int count) { this.item = item; this.count = count; }

  public boolean m_41619_() { return this == f_41583_ || item == null || item == Items.AIR || count <= 0; }
  public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
  public boolean m_150930_(Item other) { return m_41720_() == other; }
  public int getCount() { return count; }
  public void m_41774_(int n) { count -= n; }
  public CompoundTag getTag() { return tag; }

  public CompoundTag m_41698_(String key) {
    if (!tag.contains(key, 10)) tag.m_128365_(key, new CompoundTag());
    return tag.getCompound(key);
  }

  public ItemStack m_41714_(Component name) {
    m_41698_("display").m_128359_("Name", Component.Serializer.m_130703_(name));
    return this;
  }

  public boolean m_41788_() { return tag.getCompound("display").contains("Name", 8); }

  public Component m_41786_() {
    Component custom = m_41788_() ? Component.Serializer.fromJson(tag.getCompound("display").m_128461_("Name")) : null;
    return custom != null ? custom : Component.m_237115_(m_41720_().getDescriptionId());
  }
}
