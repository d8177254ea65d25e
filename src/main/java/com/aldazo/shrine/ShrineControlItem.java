/*
 * BlockItem with default properties whose m_6225_ returns FAIL for every UseOnContext, never
 * reaching the BlockItem behaviour it overrides.
 */
package com.aldazo.shrine;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class ShrineControlItem extends BlockItem {
    public ShrineControlItem(Block block) {
        super(block, new Item.Properties());
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.FAIL;
    }
}
