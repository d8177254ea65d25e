// Stand-in for the game's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
  private static final ResourceKey<Registry<CreativeModeTab>> REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("creative_mode_tab"));
  /**
   * Tabs live in this map rather than a registry, unlike the game, which registers them.
   */
  public static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = new LinkedHashMap<>();
  public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = tab("building_blocks"), f_256791_ = tab("functional_blocks");

  private static ResourceKey<CreativeModeTab> tab(String name) {
    ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(REGISTRY, new ResourceLocation(name));
    TABS.put(key, new CreativeModeTab());
    return key;
  }
}
