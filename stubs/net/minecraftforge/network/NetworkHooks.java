// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
  public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> writer) {
    if (player.m_9236_().f_46443_) return;
    player.doCloseContainer();
    int id = player.nextContainerCounter();
    FriendlyByteBuf data = new FriendlyByteBuf();
    writer.accept(data);
    if (data.readableBytes() > 32600 || data.readableBytes() < 1) throw new IllegalArgumentException("openGui data of " + data.readableBytes() + " bytes");
    AbstractContainerMenu menu = provider.createMenu(id, player.inventory, player);
    if (menu == null) return;
    player.f_36096_ = menu;
    if (player.client != null) player.client.openScreen(menu.getType(), id, provider.getDisplayName(), data);
  }
}
