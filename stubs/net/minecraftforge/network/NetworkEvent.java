// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
  public record Context(ServerPlayer getSender) {
    public CompletableFuture<Void> enqueueWork(Runnable work) {
      CompletableFuture<Void> done = new CompletableFuture<>();
      getSender.getServer().m_6937_(new TickTask(getSender.getServer().m_129921_(), () -> { work.run(); done.complete(null); }));
      return done;
    }

    /**
     * This does nothing here; in Forge it records whether the packet was handled.
     */
    public void setPacketHandled(boolean handled) {}
  }
}
