// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
  private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
      BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {}
  private final Map<Integer, Message<?>> byIndex = new HashMap<>();
  private final Map<Class<?>, Message<?>> byType = new HashMap<>();

  public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
      BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
    Message<M> message = new Message<>(index & 0xff, encoder, decoder, handler, direction);
    byIndex.put(index & 0xff, message);
    byType.put(type, message);
  }

  @SuppressWarnings("unchecked")
  public <M> void sendToServer(M message) {
    Message<M> sent = (Message<M>) byType.get(message.getClass());
    if (sent == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
    // Forge sends this over the connection, but this stub encodes, decodes and handles it at once
    // on the calling thread, with the local serverPlayer as sender.
    FriendlyByteBuf wire = new FriendlyByteBuf().writeByte(sent.index());
    sent.encoder().accept(message, wire);
    Message<M> received = (Message<M>) byIndex.get(wire.readByte() & 0xff);
    if (received.direction().orElse(NetworkDirection.PLAY_TO_SERVER) != NetworkDirection.PLAY_TO_SERVER) return;
    M decoded = received.decoder().apply(wire);
    NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.getInstance().serverPlayer);
    received.handler().accept(decoded, () -> context);
  }
}
