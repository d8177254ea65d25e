// Stand-in for the game's ChestMenu: rows of container slots above the 36 player inventory slots.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ChestMenu extends AbstractContainerMenu {
    private final SimpleContainer container;
    private final int rows;

    public ChestMenu(MenuType<?> type, int id, Inventory inventory, SimpleContainer container, int rows) {
        super(type, id);
        this.container = container;
        this.rows = rows;
    }

    public SimpleContainer getContainer() { return container; }

    @Override
    public int slotCount() { return rows * 9 + 36; }

    @Override
    public boolean m_6875_(Player player) { return true; }

    @Override
    public ItemStack m_7648_(Player player, int slot) { return ItemStack.f_41583_; }
}
