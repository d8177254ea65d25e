// Stand-in for the game's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
  private final MenuType<?> menuType;
  public final int f_38840_;

  protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; f_38840_ = id; }
  public MenuType<?> getType() { return menuType; }
  public int slotCount() { return 0; }
  public abstract boolean m_6875_(Player player);
  public ItemStack m_7648_(Player player, int slot) { return ItemStack.f_41583_; }
  /**
   * Clicks change nothing in this stub, while the game's menu moves items.
   */
  public void m_150399_(int slot, int button, ClickType type, Player player) {}
}
