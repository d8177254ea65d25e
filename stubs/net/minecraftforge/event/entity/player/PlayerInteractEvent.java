// Stand-in for Forge's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.eventbus.api.*;

public class PlayerInteractEvent extends Event {
  private final Player player;
  private final InteractionHand hand;
  private final BlockPos pos;
  private InteractionResult cancellationResult = InteractionResult.PASS;

  protected PlayerInteractEvent(Player player, InteractionHand hand, BlockPos pos) { this.player = player; this.hand = hand; this.pos = pos; }
  public Player getEntity() { return player; }
  public BlockPos getPos() { return pos; }
  public Level getLevel() { return player.m_9236_(); }
  public ItemStack getItemStack() { return player.m_21120_(hand); }
  public InteractionResult getCancellationResult() { return cancellationResult; }
  public void setCancellationResult(InteractionResult result) { cancellationResult = result; }

  @Cancelable
  public static class LeftClickBlock extends PlayerInteractEvent {
    public LeftClickBlock(Player player, BlockPos pos) { super(player, InteractionHand.MAIN_HAND, pos); }
  }

  @Cancelable
  public static class RightClickBlock extends PlayerInteractEvent {
    private final BlockHitResult hit;
    public Result useBlock = Result.DEFAULT, useItem = Result.DEFAULT;

    public RightClickBlock(Player player, InteractionHand hand, BlockPos pos, BlockHitResult hit) { super(player, hand, pos); this.hit = hit; }
    public BlockHitResult getHitVec() { return hit; }
    public void setUseBlock(Result result) { useBlock = result; }
    public void setUseItem(Result result) { useItem = result; }

    public void setCanceled(boolean cancel) {
      super.setCanceled(cancel);
      if (cancel) useBlock = useItem = Result.DENY;
    }
  }
}
