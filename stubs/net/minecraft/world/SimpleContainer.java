// Stand-in for the game's SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer {
  private final ItemStack[] items;

  public SimpleContainer(int size) {
    items = new ItemStack[size];
    Arrays.fill(items, ItemStack.f_41583_);
  }

  /**
   * Stores the stack as given, with no stack-size cap or change notice, unlike the game.
   */
  public void m_6836_(int slot, ItemStack stack) { items[slot] = stack; }
  public ItemStack getItem(int slot) { return items[slot]; }
  public int getContainerSize() { return items.length; }
}
