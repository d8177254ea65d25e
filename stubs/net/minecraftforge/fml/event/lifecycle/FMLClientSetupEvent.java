// Stand-in for Forge's FMLClientSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
  private final List<Runnable> work = new ArrayList<>();

  public CompletableFuture<Void> enqueueWork(Runnable runnable) {
    CompletableFuture<Void> future = new CompletableFuture<>();
    work.add(() -> { runnable.run(); future.complete(null); });
    return future;
  }

  public void runQueuedWork() { work.forEach(Runnable::run); }
}
