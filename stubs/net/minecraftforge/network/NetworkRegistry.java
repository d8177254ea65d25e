// Stand-in for Forge's NetworkRegistry.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
  public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

  /**
   * The version and both predicates go unused here, whereas Forge checks them when connecting.
   */
  public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
    if (CHANNELS.putIfAbsent(name, new SimpleChannel()) != null) throw new IllegalArgumentException(name.toString());
    return CHANNELS.get(name);
  }
}
