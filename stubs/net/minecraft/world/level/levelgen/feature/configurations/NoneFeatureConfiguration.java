// Stand-in for the game's NoneFeatureConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration {
  public static final NoneFeatureConfiguration INSTANCE = new NoneFeatureConfiguration();
  public static final Codec<NoneFeatureConfiguration> f_67815_ = Codec.unit(INSTANCE);
}
