// Stand-in for the game's BlockGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
  BlockState m_8055_(BlockPos pos);
  /**
   * Gives null by default in this stub, while the game's interface leaves this abstract.
   */
  default Object m_7702_(BlockPos pos) { return null; }
}
