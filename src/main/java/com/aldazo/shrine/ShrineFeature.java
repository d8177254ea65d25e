/*
 * World-generation feature that places a shrine on the surface: it finds the WORLD_SURFACE_WG
 * height at the origin, takes m_7495_ of it, and builds only when ShrineStructure.fits accepts
 * that base.
 */
package com.aldazo.shrine;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ShrineFeature extends Feature<NoneFeatureConfiguration> {
    public ShrineFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos origin = context.m_159777_();
        BlockPos base = level.m_5452_(Heightmap.Types.WORLD_SURFACE_WG, origin).m_7495_();
        // Skipping build on a failed fit leaves the world untouched, and false reports that
        // nothing was placed.
        if (!ShrineStructure.fits(level, base, true)) return false;
        ShrineStructure.build(level, base);
        return true;
    }
}
