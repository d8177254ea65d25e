// Stand-in for Forge's NetworkEvent: its Context gives a handler the sender and the receiving main thread.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final ServerPlayer sender;
        private boolean handled;

        public Context(ServerPlayer sender) { this.sender = sender; }

        /** Work arrives on the network thread, so it is queued for the server's next tick. */
        public CompletableFuture<Void> enqueueWork(Runnable work) {
            CompletableFuture<Void> future = new CompletableFuture<>();
            MinecraftServer server = sender.getServer();
            server.m_6937_(new TickTask(server.m_129921_(), () -> {
                work.run();
                future.complete(null);
            }));
            return future;
        }

        public ServerPlayer getSender() { return sender; }

        public void setPacketHandled(boolean packetHandled) { handled = packetHandled; }

        public boolean getPacketHandled() { return handled; }
    }
}
