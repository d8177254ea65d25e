// Stand-in for the game's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class MinecraftServer {
  private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
  private final Queue<TickTask> tasks = new ArrayDeque<>();
  private final Map<String, CompoundTag> files;
  public final List<ServerPlayer> players = new ArrayList<>();
  private int tickCount;

  public MinecraftServer(Function<BlockPos, BlockState> terrain, Map<String, CompoundTag> files) {
    this.files = files;
    for (ResourceKey<Level> key : List.of(Level.OVERWORLD, Level.NETHER)) levels.put(key, new ServerLevel(this, key, terrain, files));
  }

  public void m_6937_(TickTask task) { tasks.add(task); }
  public ServerLevel m_129783_() { return levels.get(Level.OVERWORLD); }
  public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
  public int m_129921_() { return tickCount; }

  public void tick() {
    tickCount++;
    levels.values().forEach(ServerLevel::tick);
    List.copyOf(players).forEach(ServerPlayer::tick);
    for (int n = tasks.size(); n > 0; n--) tasks.poll().run();
  }

  public Map<String, CompoundTag> save() {
    levels.values().forEach(level -> level.m_8895_().save());
    return files;
  }

  public ServerPlayer addPlayer(String name, ResourceKey<Level> dimension, double x, double y, double z) {
    ServerPlayer player = new ServerPlayer(this, levels.get(dimension), name);
    player.setPos(x, y, z);
    players.add(player);
    return player;
  }
}
