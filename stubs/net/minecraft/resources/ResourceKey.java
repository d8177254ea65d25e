// Stand-in for the game's ResourceKey.
package net.minecraft.resources;

import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;

public final class ResourceKey<T> {
  private static final ConcurrentHashMap<String, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();
  private final ResourceLocation registry, location;

  private ResourceKey(ResourceLocation registry, ResourceLocation location) { this.registry = registry; this.location = location; }

  @SuppressWarnings("unchecked")
  private static <T> ResourceKey<T> of(ResourceLocation reg, ResourceLocation id) {
    return (ResourceKey<T>) KEYS.computeIfAbsent(reg + " / " + id, k -> new ResourceKey<>(reg, id));
  }
  public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> reg, ResourceLocation id) { return of(reg.location, id); }
  public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation id) { return of(new ResourceLocation("root"), id); }
  public ResourceLocation m_135782_() { return location; }
  public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
