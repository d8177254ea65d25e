// Stand-in for the game's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.SharedConstants;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
  private String value = "";
  private int maxLength = 32;
  private boolean allSelected;
  private Consumer<String> responder = text -> {};

  public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
  public void m_94151_(Consumer<String> responder) { this.responder = responder; }
  public String m_94155_() { return value; }
  public boolean m_94204_() { return focused; }
  public void render(GuiGraphics graphics) { graphics.m_280614_(null, Component.m_237113_(value), x + 4, y + 6, 0xE0E0E0, true); }

  public void m_94144_(String text) {
    value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    responder.accept(text);
  }

  public void m_94199_(int max) {
    maxLength = max;
    if (value.length() > max) edit(value.substring(0, max));
  }

  public boolean m_7933_(int key, int scan, int modifiers) {
    if (!m_94204_()) return false;
    if (key == 65 && (modifiers & 2) != 0) allSelected = true;
    else if (key == 259) edit(allSelected || value.isEmpty() ? "" : value.substring(0, value.length() - 1));
    else return false;
    return true;
  }

  public boolean charTyped(char c, int modifiers) {
    if (!m_94204_() || SharedConstants.m_136190_(String.valueOf(c)).isEmpty()) return false;
    String base = allSelected ? "" : value;
    if (base.length() < maxLength) edit(base + c);
    return true;
  }

  private void edit(String text) {
    value = text;
    allSelected = false;
    responder.accept(text);
  }
}
