// Stand-in for the game's ChunkSource: every chunk of the stand-in level is loaded.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;

public class ChunkSource {
    private final Level level;

    public ChunkSource(Level level) { this.level = level; }

    public LevelChunk m_7131_(int x, int z) { return new LevelChunk(level, new ChunkPos(x, z)); }
}
