// Stand-in for the game's Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Font font = new Font();
  public Player player;
  public ServerPlayer serverPlayer;
  public Screen screen;

  public static Minecraft getInstance() { return INSTANCE; }
  public boolean keyPress(int key, int modifiers) { return screen.m_7933_(key, 0, modifiers); }
  public boolean click(double x, double y) { return screen.mouseClicked(x, y, 0); }
  public void type(String text) { for (char c : text.toCharArray()) screen.charTyped(c, 0); }

  public void login(ServerPlayer host) {
    serverPlayer = host;
    host.client = this;
    screen = null;
    player = new Player(host.m_284548_().clientView(), host.m_20148_(), host.getName()) {
      public void m_6915_() { host.doCloseContainer(); super.m_6915_(); }
    };
  }

  public void setScreen(Screen next) {
    if (next == null) player.f_36096_ = player.inventoryMenu;
    screen = next;
    // Every screen gets a fixed 427 by 240 size here, whereas the game uses the window's scaled
    // GUI size.
    if (next != null) next.init(this, 427, 240);
  }

  public void openScreen(MenuType<?> type, int id, Component title, FriendlyByteBuf data) {
    AbstractContainerMenu menu = type.create(id, player.inventory, data);
    Screen next = MenuScreens.create(type, menu, player.inventory, title);
    if (next == null) return;
    player.f_36096_ = menu;
    setScreen(next);
  }
}
