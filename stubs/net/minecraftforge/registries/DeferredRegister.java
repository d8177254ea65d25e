// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
  private final ResourceKey<? extends Registry<T>> key;
  private final String modid;
  private final Map<ResourceLocation, Supplier<? extends T>> suppliers = new LinkedHashMap<>();
  private final Map<ResourceLocation, RegistryObject<T>> objects = new HashMap<>();
  private boolean registered;

  private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) { this.key = key; this.modid = modid; }
  public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry.getRegistryKey(), modid); }
  public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(key, modid); }
  public void register(IEventBus bus) { bus.addListener(this::onRegister); }

  @SuppressWarnings("unchecked")
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    if (registered) throw new IllegalStateException("Registered already: " + name);
    ResourceLocation id = new ResourceLocation(modid, name);
    if (suppliers.putIfAbsent(id, supplier) != null) throw new IllegalArgumentException("Duplicate registration " + name);
    RegistryObject<I> object = new RegistryObject<>(id);
    objects.put(id, (RegistryObject<T>) object);
    return object;
  }

  @SuppressWarnings("unchecked")
  private void onRegister(RegisterEvent event) {
    if (event.registryKey != key) return;
    registered = true;
    // Only the registries in ForgeRegistries.ORDER are searched, so a key matching none of them
    // throws NoSuchElementException, whereas Forge also resolves vanilla registries.
    var registry = (ForgeRegistry<T>) ForgeRegistries.ORDER.stream().filter(r -> r.getRegistryKey() == (Object) key).findFirst().orElseThrow();
    suppliers.forEach((id, supplier) -> {
      T value = supplier.get();
      registry.register(id, value);
      objects.get(id).value = value;
    });
  }
}
