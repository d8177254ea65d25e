// Stand-in for Forge's SimpleChannel: messages by index and class, sent through a byte buffer to the server.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {}

    private final Map<Integer, Message<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();

    public int messageCount() { return byIndex.size(); }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        Message<M> message = new Message<>(index & 0xff, encoder, decoder, handler, direction);
        byIndex.put(index & 0xff, message);
        byType.put(type, message);
    }

    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        Message<M> registered = (Message<M>) byType.get(message.getClass());
        if (registered == null) throw new IllegalArgumentException("Invalid message " + message.getClass().getName());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.writeByte(registered.index());
        registered.encoder().accept(message, buffer);
        receive(buffer, NetworkDirection.PLAY_TO_SERVER, Minecraft.getInstance().serverPlayer);
    }

    @SuppressWarnings("unchecked")
    private <M> void receive(FriendlyByteBuf buffer, NetworkDirection direction, ServerPlayer sender) {
        Message<M> message = (Message<M>) byIndex.get(buffer.readByte() & 0xff);
        if (message == null || message.direction().map(expected -> expected != direction).orElse(false)) return;
        M decoded = message.decoder().apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        message.handler().accept(decoded, () -> context);
    }
}
