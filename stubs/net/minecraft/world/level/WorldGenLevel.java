// Stand-in for the game's WorldGenLevel.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel extends LevelAccessor {
  BlockPos m_5452_(Heightmap.Types type, BlockPos pos);
}
