/*
 * Tests upgrading shrines built in older layouts. An old layout is rebuilt in the current form,
 * keeps its ACTIVE state and loses its detached column. A chunk-load event removes columns, but
 * only on the next server tick. Marker blocks decide which layout upgradeLegacy takes a shrine to
 * be.
 */
package com.aldazo.shrine;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ChunkEvent;

class LegacyTest extends Fixture {
  void put(int x, int y, int z, Block block) { level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3); }

  /**
   * Sets a column at (5, 64, 0) and stacks the given blocks on it from y 65 upward.
   */
  void column(Block... above) {
    put(5, 64, 0, ShrineMod.COLUMN.get());
    for (int i = 0; i < above.length; i++) put(5, 65 + i, 0, above[i]);
  }

  @Test
  void originalLayoutIsRebuiltActiveWithoutItsColumn() {
    BlockPos altar = shrine(0, 0, false);
    // These three changes give the fixture's shrine the older layout that upgradeLegacy has to
    // recognise.
    put(-3, 66, -3, Blocks.f_50225_);
    put(3, 66, -3, Blocks.f_50225_);
    put(0, 64, -3, Blocks.f_50016_);
    level.m_7731_(altar, level.m_8055_(altar).m_61124_(ShrineBlock.ACTIVE, true), 3);
    column(Blocks.f_50225_, Blocks.f_152490_, Blocks.f_50411_);
    ShrineStructure.upgradeLegacy(level, altar);
    // The upgrade restores STONE at (3, 66, -3) and RUNE at (0, 64, -3) and keeps the altar
    // ACTIVE, so the veil is present too.
    assertSame(ShrineMod.STONE.get(), at(3, 66, -3));
    assertSame(ShrineMod.RUNE.get(), at(0, 64, -3));
    assertTrue(level.m_8055_(altar).m_61143_(ShrineBlock.ACTIVE));
    assertSame(ShrineMod.VEIL.get(), at(0, 66, -3));
    // The column position and all three blocks stacked on it end up as the same block the fixture
    // generates above y 63.
    for (int y = 64; y <= 67; y++) assertSame(Blocks.f_50016_, at(5, y, 0));
  }

  @Test
  void chunkLoadRemovesColumnsOnTheNextTick() {
    shrine(0, 0, true);
    column(ShrineMod.RUNE.get(), Blocks.f_49994_, ShrineMod.TILES.get());
    // Straight after the event the column is still there, because removal waits for server.tick().
    MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(level.m_46745_(new BlockPos(0, 64, 0)), false));
    assertSame(ShrineMod.COLUMN.get(), at(5, 64, 0));
    server.tick();
    for (int y : new int[] {64, 65, 67}) assertSame(Blocks.f_50016_, at(5, y, 0));
    // The column and the mod's blocks at y 65 and 67 are cleared, while the block from outside the
    // mod at y 66 stays.
    assertSame(Blocks.f_49994_, at(5, 66, 0));
  }

  @Test
  void layoutDetection() {
    BlockPos octagonal = shrine(0, 0, false), current = shrine(40, 0, false);
    put(0, 72, -3, ShrineMod.RUNE.get());
    put(46, 70, -3, ShrineMod.LIGHT.get());
    put(40, 72, -3, ShrineMod.RUNE.get());
    put(44, 67, -3, Blocks.f_49994_);
    // For the first shrine the rune at (0, 72, -3) is cleared. For the second shrine, whose (44,
    // 67, -3) holds a block from outside the mod, both the rune and the light stay.
    ShrineStructure.upgradeLegacy(level, octagonal);
    ShrineStructure.upgradeLegacy(level, current);
    assertSame(Blocks.f_50016_, at(0, 72, -3));
    assertSame(ShrineMod.RUNE.get(), at(40, 72, -3));
    assertSame(ShrineMod.LIGHT.get(), at(46, 70, -3));
    // Once (44, 67, -3) holds STONE, a further upgrade turns the light at (46, 70, -3) into a
    // BRAZIER.
    put(44, 67, -3, ShrineMod.STONE.get());
    ShrineStructure.upgradeLegacy(level, current);
    assertSame(ShrineMod.BRAZIER.get(), at(46, 70, -3));
  }
}
