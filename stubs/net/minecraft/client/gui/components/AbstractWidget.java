// Stand-in for the game's AbstractWidget.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
  protected final int x, y, width, height;
  protected final Component message;
  public boolean f_93623_ = true, focused;

  protected AbstractWidget(int x, int y, int width, int height, Component message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
  public boolean m_7933_(int key, int scan, int modifiers) { return false; }
  public boolean charTyped(char c, int modifiers) { return false; }
  protected void onClick() {}
  public abstract void render(GuiGraphics graphics);

  public boolean mouseClicked(double mx, double my, int button) {
    if (!f_93623_ || button != 0 || mx < x || my < y || mx >= x + width || my >= y + height) return false;
    onClick();
    return true;
  }
}
