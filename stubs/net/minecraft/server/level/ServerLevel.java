// Stand-in for the game's ServerLevel: a server dimension with its data storage; every chunk counts as loaded.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.ChunkSource;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements WorldGenLevel {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final ChunkSource chunkSource = new ChunkSource(this);

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, Function<BlockPos, BlockState> terrain, Map<String, CompoundTag> files) {
        super(dimension, false, new HashMap<>(), terrain, new WorldBorder());
        this.server = server;
        dataStorage = new DimensionDataStorage(dimension.m_135782_() + "/", files);
    }

    public MinecraftServer m_7654_() { return server; }

    public DimensionDataStorage m_8895_() { return dataStorage; }

    public ChunkSource m_7726_() { return chunkSource; }

    @Override
    public boolean m_7966_(Player player, BlockPos pos) { return border.m_61937_(pos); }

    /** Host: one game tick of this level. */
    public void tick() { gameTime++; }

    /** Host: the view a client of this server has of this level. */
    public Level clientView() { return new Level(dimension, true, blocks, terrain, border) {}; }
}
