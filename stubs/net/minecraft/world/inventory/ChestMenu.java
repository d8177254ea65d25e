// Stand-in for the game's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
  private final SimpleContainer container;
  private final int rows;

  /**
   * Skips the game's check that the container has at least rows*9 slots.
   */
  public ChestMenu(MenuType<?> type, int id, Inventory inventory, SimpleContainer container, int rows) { super(type, id); this.container = container; this.rows = rows; }
  public SimpleContainer getContainer() { return container; }
  public int slotCount() { return rows * 9 + 36; }
  public boolean m_6875_(Player player) { return true; }
}
