// Stand-in for the game's FeaturePlaceContext: the level, origin and config a feature is placed with.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;

public class FeaturePlaceContext<FC> {
    private final WorldGenLevel level;
    private final BlockPos origin;
    private final FC config;

    public FeaturePlaceContext(WorldGenLevel level, BlockPos origin, FC config) {
        this.level = level;
        this.origin = origin;
        this.config = config;
    }

    public WorldGenLevel m_159774_() { return level; }

    public BlockPos m_159777_() { return origin; }

    public FC config() { return config; }
}
