// Stand-in for Forge's BlockSnapshot: a block state captured at a position, which can be put back.
package net.minecraftforge.common.util;

import java.lang.ref.WeakReference;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockSnapshot {
    private final WeakReference<LevelAccessor> level;
    private final BlockPos pos;
    private final BlockState replaced;

    private BlockSnapshot(LevelAccessor level, BlockPos pos, BlockState replaced) {
        this.level = new WeakReference<>(level);
        this.pos = pos;
        this.replaced = replaced;
    }

    public static BlockSnapshot create(ResourceKey<Level> dimension, LevelAccessor level, BlockPos pos) {
        return new BlockSnapshot(level, pos.m_7949_(), level.m_8055_(pos));
    }

    public LevelAccessor getLevel() { return level.get(); }

    public BlockPos getPos() { return pos; }

    public BlockState getReplacedBlock() { return replaced; }

    public BlockState getCurrentBlock() {
        LevelAccessor current = level.get();
        return current == null ? Blocks.f_50016_.m_49966_() : current.m_8055_(pos);
    }

    public boolean restore(boolean force, boolean notifyNeighbors) {
        LevelAccessor current = level.get();
        if (current == null || getCurrentBlock() != replaced && !force) return false;
        current.m_7731_(pos, replaced, notifyNeighbors ? 3 : 2);
        return true;
    }
}
