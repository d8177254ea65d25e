// Stand-in for the game's BlockItem: using it on a block places its block against the face clicked.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() { return block; }

    @Override
    public String getDescriptionId() { return block.getDescriptionId(); }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        BlockPos pos = context.getClickedPos().m_121945_(context.getClickedFace());
        if (!context.getLevel().m_8055_(pos).m_247087_() || !context.getLevel().m_7731_(pos, block.m_49966_(), 11)) return InteractionResult.FAIL;
        context.getItemInHand().m_41774_(1);
        return InteractionResult.SUCCESS;
    }
}
