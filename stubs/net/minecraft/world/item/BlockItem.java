// Stand-in for the game's BlockItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
  private final Block block;

  public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
  public String getDescriptionId() { return block.getDescriptionId(); }

  /**
   * Places the default state beside the hit face and takes one item even in creative, unlike the
   * game.
   */
  public InteractionResult m_6225_(UseOnContext context) {
    BlockPos pos = context.hit().m_82425_().m_121945_(context.hit().m_82434_());
    var level = context.player().m_9236_();
    if (!level.m_8055_(pos).m_247087_() || !level.m_7731_(pos, block.m_49966_(), 11)) return InteractionResult.FAIL;
    context.player().m_21120_(context.hand()).m_41774_(1);
    return InteractionResult.SUCCESS;
  }
}
