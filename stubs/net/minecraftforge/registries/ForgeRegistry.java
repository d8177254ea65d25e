// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
  private final ResourceKey<Registry<V>> key;
  private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
  private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

  ForgeRegistry(ResourceKey<Registry<V>> key) { this.key = key; }
  public ResourceKey<Registry<V>> getRegistryKey() { return key; }
  /**
   * An unknown id gives null here even for blocks and items, where Forge returns the registry's
   * default entry.
   */
  public V getValue(ResourceLocation id) { return values.get(id); }
  public ResourceLocation getKey(V value) { return ids.get(value); }

  public void register(ResourceLocation id, V value) {
    if (values.putIfAbsent(id, value) != null) throw new IllegalArgumentException("Duplicate registration " + id);
    ids.put(value, id);
  }
}
