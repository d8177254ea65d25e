// Stand-in for the game's LevelChunk.
package net.minecraft.world.level.chunk;

import java.util.function.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public record LevelChunk(Level level, ChunkPos pos) {
  public ChunkPos m_7697_() { return pos; }

  public void m_284478_(Predicate<BlockState> filter, BiConsumer<BlockPos, BlockState> out) {
    BlockPos.MutableBlockPos at = new BlockPos.MutableBlockPos();
    for (int y = level.m_141937_(); y < level.m_151558_(); y++) for (int i = 0; i < 256; i++) {
      BlockState state = level.m_8055_(at.m_122178_(pos.f_45578_ * 16 + i % 16, y, pos.f_45579_ * 16 + i / 16));
      if (filter.test(state)) out.accept(at, state);
    }
  }
}
