// Stand-in for Forge's ChunkEvent.
package net.minecraftforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
  private final LevelChunk chunk;

  public ChunkEvent(LevelChunk chunk) { this.chunk = chunk; }
  public LevelChunk getChunk() { return chunk; }
  public LevelAccessor getLevel() { return chunk.level(); }

  public static class Load extends ChunkEvent {
    /**
     * The new-chunk flag is ignored here, unlike Forge, which stores it on the event.
     */
    public Load(LevelChunk chunk, boolean newChunk) { super(chunk); }
  }
}
