// Stand-in for the game's PistonStructureResolver.
package net.minecraft.world.level.block.piston;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

public class PistonStructureResolver {
  private final Level level;
  private final BlockPos start;
  private final Direction pushDirection;
  private final List<BlockPos> toPush = new ArrayList<>();

  public PistonStructureResolver(Level level, BlockPos piston, Direction facing, boolean extending) {
    this.level = level;
    start = extending ? piston.m_121945_(facing) : piston.relative(facing, 2);
    pushDirection = extending ? facing : facing.getOpposite();
  }

  public boolean m_60422_() {
    toPush.clear();
    // Walks one straight line only, while the game also drags blocks stuck to slime or honey.
    for (BlockPos pos = start; ; pos = pos.m_121945_(pushDirection)) {
      BlockState state = level.m_8055_(pos);
      if (state.m_60795_() || state.m_247087_()) return true;
      if (state.getPistonPushReaction() == PushReaction.BLOCK || state.m_60800_(level, pos) < 0 || toPush.size() == 12) return false;
      toPush.add(pos);
    }
  }

  public List<BlockPos> m_60436_() { return toPush; }
  public Direction m_155942_() { return pushDirection; }
}
