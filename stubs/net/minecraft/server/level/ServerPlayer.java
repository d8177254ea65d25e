// Stand-in for the game's ServerPlayer.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;

public class ServerPlayer extends Player {
  public record Message(Component text, boolean actionBar) {}
  public final List<Message> messages = new ArrayList<>();
  private final MinecraftServer server;
  private int containerCounter;
  public Minecraft client;
  public Component menuTitle;

  public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
    super(level, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    this.server = server;
  }

  public MinecraftServer getServer() { return server; }
  public ServerLevel m_284548_() { return (ServerLevel) level; }
  public void m_213846_(Component message) { messages.add(new Message(message, false)); }
  public void m_5661_(Component message, boolean actionBar) { messages.add(new Message(message, actionBar)); }
  public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }
  public void doCloseContainer() { f_36096_ = inventoryMenu; }

  public OptionalInt m_5893_(SimpleMenuProvider provider) {
    if (f_36096_ != inventoryMenu) m_6915_();
    int id = nextContainerCounter();
    AbstractContainerMenu menu = provider.createMenu(id, inventory, this);
    if (menu == null) return OptionalInt.empty();
    f_36096_ = menu;
    menuTitle = provider.getDisplayName();
    return OptionalInt.of(id);
  }

  public void m_6915_() {
    doCloseContainer();
    if (client != null) client.setScreen(null);
  }

  public void m_8999_(ServerLevel target, double x, double y, double z, float yaw, float pitch) {
    m_8127_();
    level = target;
    setPos(x, y, z);
    this.yaw = yaw;
    this.pitch = pitch;
  }

  public void tick() {
    m_36335_().tick();
    if (!f_36096_.m_6875_(this)) m_6915_();
  }

  public void handleContainerClick(int containerId, int slot, int button, ClickType type) {
    if (f_36096_.f_38840_ != containerId || !f_36096_.m_6875_(this)) return;
    if (slot == -1 || slot == -999 || slot >= 0 && slot < f_36096_.slotCount()) f_36096_.m_150399_(slot, button, type, this);
  }
}
