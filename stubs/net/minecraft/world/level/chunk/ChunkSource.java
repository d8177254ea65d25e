// Stand-in for the game's ChunkSource.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.*;

public record ChunkSource(Level level) {
  /**
   * Never null here, unlike the game, which returns null for a chunk not loaded.
   */
  public LevelChunk m_7131_(int x, int z) { return new LevelChunk(level, new ChunkPos(x, z)); }
}
