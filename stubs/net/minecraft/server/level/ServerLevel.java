// Stand-in for the game's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
  private final MinecraftServer server;
  private final DimensionDataStorage dataStorage;

  public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Function<BlockPos, BlockState> terrain, Map<String, CompoundTag> files) {
    super(dimension, false, new HashMap<>(), terrain, new WorldBorder());
    this.server = server;
    dataStorage = new DimensionDataStorage(dimension.m_135782_() + "/", files);
  }

  public MinecraftServer m_7654_() { return server; }
  public DimensionDataStorage m_8895_() { return dataStorage; }
  public ChunkSource m_7726_() { return new ChunkSource(this); }
  public boolean m_7966_(Player player, BlockPos pos) { return border.m_61937_(pos); }
  public void tick() { gameTime++; }
  public Level clientView() { return new Level(dimension, true, blocks, terrain, border) {}; }
}
