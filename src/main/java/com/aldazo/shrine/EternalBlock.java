/*
 * Block base whose properties set PushReaction.BLOCK, the pair (-1, 3_600_000) and a per-state
 * function returning the constructor's int for every state.
 */
package com.aldazo.shrine;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class EternalBlock extends Block {
    public EternalBlock(int light) {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(-1, 3_600_000).m_278166_(PushReaction.BLOCK).m_222994_().m_60918_(SoundType.f_154677_).m_60953_(state -> light));
    }
}
