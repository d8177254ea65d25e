// Stand-in for the game's VoxelShape.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

public record VoxelShape(AABB box) {
  /**
   * Each shape here is at most one box, with EMPTY holding none, while the game's shapes can join
   * many boxes.
   */
  public static final VoxelShape EMPTY = new VoxelShape(null), BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));
  public boolean isEmpty() { return box == null; }
  public boolean isFullBlock() { return box != null && box.minX == 0 && box.minY == 0 && box.minZ == 0 && box.maxX == 1 && box.maxY == 1 && box.maxZ == 1; }
  public AABB at(BlockPos pos) { return box == null ? null : box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()); }
}
