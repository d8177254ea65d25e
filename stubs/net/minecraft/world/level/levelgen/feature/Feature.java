// Stand-in for the game's Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
  private final Codec<FC> codec;

  public Feature(Codec<FC> codec) { this.codec = codec; }
  public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
