// Stand-in for Forge's BlockSnapshot.
package net.minecraftforge.common.util;

import java.lang.ref.WeakReference;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockSnapshot {
  private final WeakReference<LevelAccessor> level;
  private final BlockPos pos;
  private final BlockState replaced;

  private BlockSnapshot(LevelAccessor level, BlockPos pos) { this.level = new WeakReference<>(level); this.pos = pos; replaced = level.m_8055_(pos); }
  /**
   * The dimension argument is ignored, and no block entity data is kept, unlike Forge's snapshot,
   * which keeps both.
   */
  public static BlockSnapshot create(ResourceKey<Level> dimension, LevelAccessor level, BlockPos pos) { return new BlockSnapshot(level, pos.m_7949_()); }
  public LevelAccessor getLevel() { return level.get(); }
  public BlockPos getPos() { return pos; }
  public BlockState getReplacedBlock() { return replaced; }
  public BlockState getCurrentBlock() { return level.get() == null ? Blocks.f_50016_.m_49966_() : level.get().m_8055_(pos); }

  public boolean restore(boolean force, boolean notifyNeighbors) {
    if (level.get() == null || getCurrentBlock() != replaced && !force) return false;
    level.get().m_7731_(pos, replaced, notifyNeighbors ? 3 : 2);
    return true;
  }
}
