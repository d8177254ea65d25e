// Stand-in for the game's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
  public interface OnPress { void onPress(Button button); }
  private final OnPress onPress;

  private Button(Builder b) { super(b.x, b.y, b.width, b.height, b.message); onPress = b.onPress; }
  public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }
  protected void onClick() { onPress.onPress(this); }

  public void render(GuiGraphics graphics) {
    graphics.m_280509_(x, y, x + width, y + height, f_93623_ ? 0xFF6F6F6F : 0xFF2F2F2F);
    graphics.m_280614_(null, message, x + 4, y + 6, f_93623_ ? 0xFFFFFF : 0xA0A0A0, true);
  }

  public static class Builder {
    private final Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    private Builder(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public Builder m_252987_(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
    public Button m_253136_() { return new Button(this); }
  }
}
