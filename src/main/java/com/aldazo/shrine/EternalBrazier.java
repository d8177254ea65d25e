/*
 * EternalBlock built with the value 15, with a fixed shape and particles spawned upward from a
 * randomly offset point, sometimes joined by a second kind above.
 */
package com.aldazo.shrine;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class EternalBrazier extends EternalBlock {
    public EternalBrazier() {
        super(15);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same shape for every state and position, spanning 1 to 15 on both horizontal axes
        // and 0 to 8 vertically.
        return Block.m_49796_(1, 0, 1, 15, 8, 15);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // Each draw is scaled by .4 after a .3 offset, so a draw of 0.5 lands at the block
        // coordinate plus 0.5; z takes its own draw.
        double x = pos.m_123341_() + .3 + random.m_188500_() * .4;
        double z = pos.m_123343_() + .3 + random.m_188500_() * .4;
        level.m_7106_(ParticleTypes.f_123745_, x, pos.m_123342_() + .7, z, 0, .025, 0);
        // Only when the draw on 3 is 0 does the second particle appear, 0.2 higher and rising
        // faster (.04 against .025).
        if (random.m_188503_(3) == 0) {
            level.m_7106_(ParticleTypes.f_123762_, x, pos.m_123342_() + .9, z, 0, .04, 0);
        }
    }
}
