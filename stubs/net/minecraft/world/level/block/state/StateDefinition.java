// Stand-in for the game's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
  private final List<S> states;

  private StateDefinition(List<S> states) { this.states = states; }
  public S m_61090_() { return states.get(0); }
  public interface Factory<O, S> { S create(O owner, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, S> table); }

  public static class Builder<O, S> {
    private final O owner;
    private final List<Property<?>> properties = new ArrayList<>();

    public Builder(O owner) { this.owner = owner; }
    /**
     * No duplicate check here; the game rejects a property name added twice.
     */
    public Builder<O, S> m_61104_(Property<?>... props) { properties.addAll(List.of(props)); return this; }

    public StateDefinition<O, S> create(Factory<O, S> factory) {
      List<Map<Property<?>, Comparable<?>>> combos = List.of(new LinkedHashMap<>());
      for (Property<?> property : properties) {
        List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
        for (var combo : combos) for (Comparable<?> value : property.values) {
          var map = new LinkedHashMap<>(combo);
          map.put(property, value);
          next.add(map);
        }
        combos = next;
      }
      Map<Map<Property<?>, Comparable<?>>, S> table = new LinkedHashMap<>();
      for (var combo : combos) table.put(combo, factory.create(owner, combo, table));
      return new StateDefinition<>(new ArrayList<>(table.values()));
    }
  }
}
