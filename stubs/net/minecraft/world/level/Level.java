// Stand-in for the game's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
  public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
  public static final ResourceKey<Level> NETHER = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
  public record Effect(String id, double x, double y, double z) {}
  public final boolean f_46443_;
  public boolean captureBlockSnapshots;
  public final List<Effect> sounds = new ArrayList<>(), particles = new ArrayList<>();
  protected final ResourceKey<Level> dimension;
  protected final Map<BlockPos, BlockState> blocks;
  protected final Function<BlockPos, BlockState> terrain;
  protected final WorldBorder border;
  protected long gameTime;

  protected Level(ResourceKey<Level> dimension, boolean client, Map<BlockPos, BlockState> blocks, Function<BlockPos, BlockState> terrain, WorldBorder border) {
    this.dimension = dimension;
    f_46443_ = client;
    this.blocks = blocks;
    this.terrain = terrain;
    this.border = border;
  }

  public ResourceKey<Level> m_46472_() { return dimension; }
  public WorldBorder m_6857_() { return border; }
  public long m_46467_() { return gameTime; }
  public int m_141937_() { return -64; }
  /**
   * The range is fixed at -64 to 320 in every dimension, while the game's Nether spans 0 to 256.
   */
  public int m_151558_() { return 320; }
  /**
   * Every chunk counts as loaded in this stub, unlike the game.
   */
  public boolean m_7232_(int chunkX, int chunkZ) { return true; }
  public LevelChunk m_46745_(BlockPos pos) { return new LevelChunk(this, new ChunkPos(pos)); }
  public boolean m_7966_(Player player, BlockPos pos) { return true; }
  public boolean m_7471_(BlockPos pos, boolean moving) { return m_7731_(pos, Blocks.f_50016_.m_49966_(), moving ? 67 : 3); }
  public boolean m_45786_(Player player) { return m_45756_(player, player.m_20191_()); }
  private boolean outside(BlockPos pos) { return pos.m_123342_() < m_141937_() || pos.m_123342_() >= m_151558_(); }

  public BlockState m_8055_(BlockPos pos) {
    if (outside(pos)) return Blocks.f_50016_.m_49966_();
    BlockState state = blocks.get(pos);
    return state != null ? state : terrain.apply(pos);
  }

  public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
    BlockState old = m_8055_(pos);
    if (outside(pos) || old == state) return false;
    blocks.put(pos.m_7949_(), state);
    // Only the old block's removal hook runs, and only on the server side; there are no neighbor
    // updates or client sync whatever the flags, unlike the game.
    if (!f_46443_) old.m_60734_().m_6810_(old, this, pos, state, (flags & 64) != 0);
    return true;
  }

  public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
    BlockPos.MutableBlockPos at = new BlockPos.MutableBlockPos();
    int y = m_151558_();
    for (BlockState s; --y >= m_141937_(); ) {
      s = m_8055_(at.m_122178_(pos.m_123341_(), y, pos.m_123343_()));
      if (type == Heightmap.Types.WORLD_SURFACE_WG ? !s.m_60795_()
          : (!s.getCollisionShape(this, at).isEmpty() || !s.m_60819_().m_76178_()) && !s.m_204336_(BlockTags.f_13035_)) break;
    }
    return new BlockPos(pos.m_123341_(), Math.max(y + 1, m_141937_()), pos.m_123343_());
  }

  /**
   * Counts only block shapes and the border, while the game also treats collidable entities as
   * blocking.
   */
  public boolean m_45756_(Player player, AABB box) {
    if (player != null && !(border.m_61937_(BlockPos.containing(box.minX, 0, box.minZ)) && border.m_61937_(BlockPos.containing(box.maxX, 0, box.maxZ)))) return false;
    BlockPos.MutableBlockPos at = new BlockPos.MutableBlockPos();
    for (int x = (int) Math.floor(box.minX) - 1; x <= box.maxX; x++) for (int y = (int) Math.floor(box.minY) - 1; y <= box.maxY; y++)
      for (int z = (int) Math.floor(box.minZ) - 1; z <= box.maxZ; z++) {
        AABB shape = m_8055_(at.m_122178_(x, y, z)).getCollisionShape(this, at).at(at);
        if (shape != null && shape.intersects(box)) return false;
      }
    return true;
  }

  /**
   * Sounds and particles are only appended to lists here, not played or shown.
   */
  public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    sounds.add(new Effect(sound.location().toString(), pos.m_123341_() + .5, pos.m_123342_() + .5, pos.m_123343_() + .5));
  }

  public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(new Effect(particle.id(), x, y, z)); }
}
