// Stand-in for the game's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  protected int f_97726_ = 176, f_97727_ = 166, f_97735_, f_97736_;
  protected final T f_97732_;

  public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); f_97732_ = menu; }
  protected abstract void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY);
  protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) { graphics.m_280614_(f_96547_, f_96539_, 8, 6, 0x404040, false); }
  protected void m_280072_(GuiGraphics graphics, int mouseX, int mouseY) {}

  protected void m_7856_() {
    f_97735_ = (width - f_97726_) / 2;
    f_97736_ = (height - f_97727_) / 2;
  }

  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
    m_7286_(graphics, partialTicks, mouseX, mouseY);
    super.m_88315_(graphics, mouseX, mouseY, partialTicks);
    graphics.translate(f_97735_, f_97736_);
    m_280003_(graphics, mouseX, mouseY);
    graphics.translate(-f_97735_, -f_97736_);
  }

  public boolean m_7933_(int key, int scan, int modifiers) {
    if (!super.m_7933_(key, scan, modifiers) && key == 69) m_7379_();
    return true;
  }

  public void m_7379_() {
    minecraft.player.m_6915_();
    super.m_7379_();
  }
}
