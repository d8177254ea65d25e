// Stand-in for the game's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  protected final Component f_96539_;
  protected Font f_96547_;
  protected Minecraft minecraft;
  public int width, height;
  private final List<AbstractWidget> widgets = new ArrayList<>();
  private AbstractWidget focused;

  protected Screen(Component title) { f_96539_ = title; }
  protected void m_7856_() {}
  protected <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }
  public boolean charTyped(char c, int modifiers) { return focused != null && focused.charTyped(c, modifiers); }
  public void m_7379_() { minecraft.setScreen(null); }
  public void m_280273_(GuiGraphics graphics) { graphics.m_280509_(0, 0, width, height, 0xC0101010); }
  public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) { widgets.forEach(w -> w.render(graphics)); }

  public final void init(Minecraft minecraft, int width, int height) {
    this.minecraft = minecraft;
    f_96547_ = minecraft.font;
    this.width = width;
    this.height = height;
    widgets.clear();
    m_7856_();
  }

  protected void m_264313_(AbstractWidget widget) {
    if (focused != null) focused.focused = false;
    focused = widget;
    widget.focused = true;
  }

  public boolean m_7933_(int key, int scan, int modifiers) {
    if (key != 256) return focused != null && focused.m_7933_(key, scan, modifiers);
    m_7379_();
    return true;
  }

  public boolean mouseClicked(double x, double y, int button) {
    for (AbstractWidget widget : List.copyOf(widgets)) if (widget.mouseClicked(x, y, button)) { m_264313_(widget); return true; }
    return false;
  }
}
