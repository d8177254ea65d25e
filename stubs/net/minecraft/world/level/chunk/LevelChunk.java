// Stand-in for the game's LevelChunk: a 16 x 16 column of the level it belongs to.
package net.minecraft.world.level.chunk;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
    private final Level level;
    private final ChunkPos pos;

    public LevelChunk(Level level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public ChunkPos m_7697_() { return pos; }

    public Level getLevel() { return level; }

    public void m_284478_(Predicate<BlockState> filter, BiConsumer<BlockPos, BlockState> out) {
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
        for (int y = level.m_141937_(); y < level.m_151558_(); y++)
            for (int z = 0; z < 16; z++) for (int x = 0; x < 16; x++) {
                BlockState state = level.m_8055_(cursor.m_122178_(pos.f_45578_ * 16 + x, y, pos.f_45579_ * 16 + z));
                if (filter.test(state)) out.accept(cursor, state);
            }
    }
}
