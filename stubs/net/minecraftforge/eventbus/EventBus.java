// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.IModBusEvent;

public class EventBus implements IEventBus {
  private record Listener(Class<?> type, Consumer<Event> call) {}
  private final List<Listener> listeners = new ArrayList<>();
  private final boolean modBus;

  public EventBus(boolean modBus) { this.modBus = modBus; }

  @SuppressWarnings("unchecked")
  public <T extends Event> void addListener(Consumer<T> listener) {
    Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
    if (type == TypeResolver.Unknown.class) throw new IllegalStateException(listener.toString());
    add(type, event -> listener.accept((T) event));
  }

  public void register(Object target) {
    // Only public static methods of a class object are registered here; Forge also accepts an
    // instance and registers its non-static methods.
    for (Method method : ((Class<?>) target).getMethods()) if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
      add(method.getParameterTypes()[0], event -> {
        try {
          method.invoke(null, event);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e.getCause());
        }
      });
  }

  private void add(Class<?> type, Consumer<Event> call) {
    if (modBus && !IModBusEvent.class.isAssignableFrom(type)) throw new IllegalArgumentException(type + " is not an IModBusEvent");
    listeners.add(new Listener(type, call));
  }

  public boolean post(Event event) {
    // Listeners run in the order they were added, with no priorities, and once an event is
    // cancelled later listeners are skipped; Forge sorts by priority and can still call listeners
    // that ask to receive cancelled events.
    for (Listener listener : List.copyOf(listeners)) if (listener.type().isInstance(event) && !event.isCanceled()) listener.call().accept(event);
    return event.isCancelable() && event.isCanceled();
  }
}
