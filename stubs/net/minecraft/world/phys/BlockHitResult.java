// Stand-in for the game's BlockHitResult: the block a ray hit and the face it entered, or a miss.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final boolean miss;
    private final BlockPos pos;
    private final Direction direction;

    public BlockHitResult(BlockPos pos, Direction direction) { this(false, pos, direction); }

    private BlockHitResult(boolean miss, BlockPos pos, Direction direction) {
        this.miss = miss;
        this.pos = pos;
        this.direction = direction;
    }

    public static BlockHitResult miss(BlockPos pos, Direction direction) { return new BlockHitResult(true, pos, direction); }

    @Override
    public Type m_6662_() { return miss ? Type.MISS : Type.BLOCK; }

    public BlockPos m_82425_() { return pos; }

    public Direction m_82434_() { return direction; }
}
