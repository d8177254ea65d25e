/*
 * Defines the mod's network channel and its single message, which carries a shrine rename from the
 * client to the server. sendRename packs the open menu id and the new name. On the server, handle
 * queues applyRename to run on the game thread, and it passes the name to the player's open
 * ShrineRenameMenu only when the ids match.
 */
package com.aldazo.shrine;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ShrineNetwork {
  /**
   * Client and server must both report protocol "1", or the channel is refused.
   */
  private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
      new ResourceLocation(ShrineMod.ID, "main"), () -> "1", "1"::equals, "1"::equals);

  public static void register() {
    // Message id 0, accepted only in the client-to-server direction.
    CHANNEL.registerMessage(0, Rename.class, Rename::encode, Rename::decode, Rename::handle,
        Optional.of(NetworkDirection.PLAY_TO_SERVER));
  }

  public static void sendRename(int menu, String name) {
    CHANNEL.sendToServer(new Rename(menu, name));
  }

  static boolean applyRename(ServerPlayer player, int id, String name) {
    // Drops the request when there is no sender, when the open menu is not a rename menu, or when
    // its f_38840_ differs from the id sent. A packet meant for an earlier menu is therefore
    // ignored.
    return player != null && player.f_36096_ instanceof ShrineRenameMenu menu
        && menu.f_38840_ == id && menu.rename(player, name);
  }

  private record Rename(int menu, String name) {
    private void encode(FriendlyByteBuf buffer) {
      buffer.m_130130_(menu);
      // Names are capped at 48 characters when written and again when read.
      buffer.m_130072_(name, 48);
    }

    private static Rename decode(FriendlyByteBuf buffer) {
      return new Rename(buffer.m_130242_(), buffer.m_130136_(48));
    }

    private void handle(Supplier<NetworkEvent.Context> supplier) {
      NetworkEvent.Context context = supplier.get();
      // The rename runs later through enqueueWork. The packet is still marked handled at once,
      // whatever the rename returns.
      context.enqueueWork(() -> applyRename(context.getSender(), menu, name));
      context.setPacketHandled(true);
    }
  }
}
