/*
 * Tests world generation of the shrine. The feature builds one inactive shrine on the flat surface
 * below its origin. fits rejects sites that are too low, too high or obstructed, and a failed
 * placement changes nothing. findSpawn returns the first suitable site near a position, or null
 * when there is none.
 */
package com.aldazo.shrine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;

import org.junit.jupiter.api.Test;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

class WorldGenTest extends Fixture {
  @SuppressWarnings("unchecked")
  boolean place(BlockPos origin) {
    // The feature is cast to its no-config type so it can be called directly on the fixture level.
    return ((Feature<NoneFeatureConfiguration>) ShrineMod.SHRINE.get()).m_142674_(new FeaturePlaceContext<>(level, origin, NoneFeatureConfiguration.INSTANCE));
  }

  @Test
  void featureBuildsOneInactiveShrineOnTheSurface() {
    // The origin is at y 70, but the base lands on the surface at (10, 63, 20), which puts the
    // altar at (10, 64, 23).
    assertTrue(place(new BlockPos(10, 70, 20)));
    assertSame(ShrineMod.TILES.get(), at(10, 63, 21));
    assertSame(ShrineMod.TILES.get(), at(14, 63, 20));
    assertSame(ShrineMod.STONE.get(), at(15, 63, 20));
    assertSame(ShrineMod.RUNE.get(), at(10, 64, 20));
    assertSame(ShrineMod.RUNE.get(), at(12, 65, 19));
    assertSame(ShrineMod.LIGHT.get(), at(10, 74, 20));
    for (int side : new int[] {-1, 1}) {
      assertSame(ShrineMod.BRAZIER.get(), at(10 + 6 * side, 70, 20));
      assertSame(ShrineMod.BRAZIER.get(), at(10 + 3 * side, 65, 23));
    }
    assertFalse(level.m_8055_(new BlockPos(10, 64, 23)).m_61143_(ShrineBlock.ACTIVE));
    // (10, 66, 20) is empty because an inactive shrine has no veil.
    assertTrue(level.m_8055_(new BlockPos(10, 66, 20)).m_60795_());
  }

  @Test
  void fitsRefusesWhatTheShrineCannotStandOn() {
    BlockPos base = new BlockPos(0, 63, 0);
    assertTrue(ShrineStructure.fits(level, base, true));
    // Bases at y -60 and y 308 are both refused.
    assertFalse(ShrineStructure.fits(level, new BlockPos(0, -60, 0), false));
    assertFalse(ShrineStructure.fits(level, new BlockPos(0, 308, 0), false));
    level.m_7731_(base.m_7918_(6, 0, 5), Blocks.f_50411_.m_49966_(), 3);
    // The third argument decides whether the block at offset (6, 0, 5) from the base counts: with
    // true it blocks the site, with false it does not.
    assertFalse(ShrineStructure.fits(level, base, true));
    assertTrue(ShrineStructure.fits(level, base, false));
    level.m_7731_(base.m_7918_(-6, 11, -2), Blocks.f_49994_.m_49966_(), 3);
    String before = around(base);
    // The block at offset (-6, 11, -2) blocks the site either way, and the failed place then
    // leaves every state in the box unchanged.
    assertFalse(ShrineStructure.fits(level, base, false));
    assertFalse(place(new BlockPos(0, 90, 0)));
    assertEquals(before, around(base));
  }

  @Test
  void findSpawnTakesTheFirstNaturalSite() {
    // On the moss world the first site from (0, 64, 0) is (0, 63, 8), while on a world with other
    // ground no site is found.
    assertEquals(new BlockPos(0, 63, 8), ShrineStructure.findSpawn(level, new BlockPos(0, 64, 0)));
    server = new MinecraftServer(pos -> (pos.m_123342_() <= 63 ? Blocks.f_50225_ : Blocks.f_50016_).m_49966_(), new HashMap<>());
    assertNull(ShrineStructure.findSpawn(server.m_129783_(), new BlockPos(0, 64, 0)));
  }
}
