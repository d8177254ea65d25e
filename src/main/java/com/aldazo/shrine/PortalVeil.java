/*
 * Thin block whose shape covers full width and height but only 6 to 10 on z, with the same
 * PushReaction.BLOCK and (-1, 3_600_000) settings as EternalBlock, plus m_60910_, m_60955_, a
 * state function fixed at 11, and particles rising from it.
 */
package com.aldazo.shrine;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PortalVeil extends Block {
    public PortalVeil() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(-1, 3_600_000).m_278166_(PushReaction.BLOCK).m_60910_().m_60955_().m_222994_()
                .m_60953_(state -> 11).m_60918_(SoundType.f_56744_));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 6, 16, 16, 10);
    }

    @Override
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        // x and y each add one draw to the block corner while z stays at the middle plane; a side
        // draw of 0.2 gives (0.2 - .5) * .3 = -0.09, and upward speed is always .15.
        level.m_7106_(ParticleTypes.f_123745_, pos.m_123341_() + random.m_188500_(), pos.m_123342_() + random.m_188500_(),
                pos.m_123343_() + .5, (random.m_188500_() - .5) * .3, .15, (random.m_188500_() - .5) * .3);
    }
}
