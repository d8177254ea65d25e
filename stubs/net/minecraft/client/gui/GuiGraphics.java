// Stand-in for the game's GuiGraphics: records what is drawn, in screen coordinates.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private int dx, dy;

    public void translate(int x, int y) {
        dx += x;
        dy += y;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        drawn.add(String.format("fill %d,%d %d,%d #%08X", Math.min(x1, x2) + dx, Math.min(y1, y2) + dy, Math.max(x1, x2) + dx, Math.max(y1, y2) + dy, argb));
    }

    public int m_280614_(Font font, Component text, int x, int y, int rgb, boolean shadow) {
        String s = text.getString();
        drawn.add("text " + (x + dx) + "," + (y + dy) + " " + s);
        return x + new Font().width(s);
    }
}
