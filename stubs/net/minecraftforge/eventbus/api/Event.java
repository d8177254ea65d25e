// Stand-in for Forge's Event.
package net.minecraftforge.eventbus.api;

public class Event {
  public enum Result { DENY, DEFAULT, ALLOW }

  private boolean canceled;

  public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
  public boolean isCanceled() { return canceled; }

  public void setCanceled(boolean cancel) {
    if (!isCancelable()) throw new UnsupportedOperationException(getClass().getName());
    canceled = cancel;
  }
}
