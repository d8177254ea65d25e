// Stand-in for the game's Minecraft client: one client, its player, its screen and the input a person gives it.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public final int width = 427, height = 240;
    public Player player;
    /** The integrated server's player this client is logged in as. */
    public ServerPlayer serverPlayer;
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    /** Host: logs this client in as the server's player. */
    public void login(ServerPlayer host) {
        if (serverPlayer != null) serverPlayer.client = null;
        serverPlayer = host;
        host.client = this;
        screen = null;
        player = new Player(null, host.m_20148_(), host.getName()) {
            @Override
            public void m_6915_() {
                host.doCloseContainer();
                super.m_6915_();
            }
        };
        follow(host);
    }

    public void follow(ServerPlayer host) {
        player.setLevel(host.m_284548_().clientView());
        player.setPos(host.m_20185_(), host.m_20186_(), host.m_20189_());
    }

    public void setScreen(Screen next) {
        screen = next;
        if (next != null) next.init(this, width, height);
    }

    public void openScreen(MenuType<?> type, int id, Component title, FriendlyByteBuf data) {
        AbstractContainerMenu menu = type.create(id, player.inventory, data);
        Screen next = MenuScreens.create(type, menu, player.inventory, title);
        if (next == null) return;
        player.f_36096_ = menu;
        setScreen(next);
    }

    public void closedByServer() {
        player.f_36096_ = player.inventoryMenu;
        setScreen(null);
    }

    /** Host: a key press, a typed text and a left click given to the open screen. */
    public boolean keyPress(int key, int modifiers) { return screen != null && screen.m_7933_(key, 0, modifiers); }

    public void type(String text) {
        for (char c : text.toCharArray()) if (screen != null) screen.charTyped(c, 0);
    }

    public boolean click(double x, double y) { return screen != null && screen.mouseClicked(x, y, 0); }
}
