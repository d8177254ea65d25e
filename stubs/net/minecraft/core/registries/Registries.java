// Stand-in for the game's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.Feature;

public final class Registries {
  public static final ResourceKey<Registry<Feature<?>>> f_256833_ = ResourceKey.createRegistryKey(new ResourceLocation("worldgen/feature"));
  public static final ResourceKey<Registry<Level>> f_256858_ = ResourceKey.createRegistryKey(new ResourceLocation("dimension"));
}
