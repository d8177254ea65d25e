// Stand-in for the game's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
  boolean m_7731_(BlockPos pos, BlockState state, int flags);
  boolean m_7471_(BlockPos pos, boolean moving);
  int m_141937_();
  int m_151558_();
  boolean m_7232_(int chunkX, int chunkZ);
}
