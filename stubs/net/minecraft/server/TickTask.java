// Stand-in for the game's TickTask.
package net.minecraft.server;

public record TickTask(int getTick, Runnable task) implements Runnable {
  public void run() { task.run(); }
}
