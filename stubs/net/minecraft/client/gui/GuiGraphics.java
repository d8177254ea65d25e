// Stand-in for the game's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
  public final List<String> drawn = new ArrayList<>();
  private int dx, dy;

  public void translate(int x, int y) { dx += x; dy += y; }
  public void m_280509_(int x1, int y1, int x2, int y2, int argb) { drawn.add(String.format("fill %d,%d %d,%d #%08X", x1 + dx, y1 + dy, x2 + dx, y2 + dy, argb)); }

  public int m_280614_(Font font, Component text, int x, int y, int rgb, boolean shadow) {
    drawn.add("text " + (x + dx) + "," + (y + dy) + " " + text.getString());
    // The width is a flat six per character rather than measured with the font as in the game.
    return x + 6 * text.getString().length();
  }
}
