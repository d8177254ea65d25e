/*
 * Cancels or denies player and piston actions that would break, change or build into shrine blocks
 * or the space around a shrine altar. protectedState marks EternalBlock, ShrineBlock and
 * PortalVeil states. noBuild widens that to direct neighbours and to positions near a recognised
 * altar. The break, click, place and piston handlers all rely on these two checks. A thread-local
 * marker lets seal placements posted through approveSealPlacement pass the place handler.
 */
package com.aldazo.shrine;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SolidBucketItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.piston.PistonStructureResolver;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.PistonEvent;
import net.minecraftforge.eventbus.api.Event;

public final class ShrineProtection {
  /**
   * Holds the event currently posted by approveSealPlacement, so placeBlock can recognise that
   * exact object and let it through.
   */
  private static final ThreadLocal<BlockEvent.EntityPlaceEvent> SEAL_PLACEMENT = new ThreadLocal<>();

  static boolean approveSealPlacement(BlockEvent.EntityMultiPlaceEvent event) {
    SEAL_PLACEMENT.set(event);
    try {
      // Returns true when no listener cancelled the event. The marker is cleared in finally, even
      // if a listener throws.
      return !MinecraftForge.EVENT_BUS.post(event);
    } finally {
      SEAL_PLACEMENT.remove();
    }
  }

  public static boolean protectedState(BlockState state) {
    return state.m_60734_() instanceof EternalBlock || state.m_60734_() instanceof ShrineBlock
        || state.m_60734_() instanceof PortalVeil;
  }

  public static void breakBlock(BlockEvent.BreakEvent event) {
    if (protectedState(event.getState())) event.setCanceled(true);
  }

  public static void leftClick(PlayerInteractEvent.LeftClickBlock event) {
    if (protectedState(event.getLevel().m_8055_(event.getPos()))) event.setCanceled(true);
  }

  public static boolean noBuild(LevelAccessor level, BlockPos pos) {
    if (protectedState(level.m_8055_(pos))) return true;
    // Checks all six neighbours, but only reads a neighbour whose chunk (coordinates shifted right
    // by 4) is loaded.
    for (Direction d : Direction.values()) {
      BlockPos adjacent = pos.m_121945_(d);
      if (level.m_7232_(adjacent.m_123341_() >> 4, adjacent.m_123343_() >> 4)
          && protectedState(level.m_8055_(adjacent))) return true;
    }
    // Scan loaded chunks nearby for an altar that belongs to a shrine structure.
    BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();
    // Scans a box 13 wide in x, 8 deep in z and 17 high in y, which is 1768 cells per call.
    // Columns in unloaded chunks are skipped.
    for (int x = -6; x <= 6; x++) for (int z = -2; z <= 5; z++) {
      int ax = pos.m_123341_() + x;
      int az = pos.m_123343_() + z;
      if (!level.m_7232_(ax >> 4, az >> 4)) continue;
      for (int y = -11; y <= 5; y++) {
        cursor.m_122178_(ax, pos.m_123342_() + y, az);
        if (!level.m_8055_(cursor).m_60713_(ShrineMod.ALTAR.get())) continue;
        // An altar standing on an EternalBlock always counts as a shrine.
        if (level.m_8055_(cursor.m_7495_()).m_60734_() instanceof EternalBlock) return true;
        // base + (-3, 3, 0) and base + (3, 3, 0) are the cells at the altar's (-3, 2, -3) and (3,
        // 2, -3). Both must be Blocks.f_50225_ for the altar to count.
        BlockPos base = cursor.m_7918_(0, -1, -3);
        if (level.m_8055_(base.m_7918_(-3, 3, 0)).m_60713_(Blocks.f_50225_)
            && level.m_8055_(base.m_7918_(3, 3, 0)).m_60713_(Blocks.f_50225_)) return true;
      }
    }
    return false;
  }

  public static void rightClick(PlayerInteractEvent.RightClickBlock event) {
    // When m_6144_ holds for the entity on a ShrineBlock, the block handles the click and the held
    // item is not used.
    if (event.getEntity().m_6144_() && event.getLevel().m_8055_(event.getPos()).m_60734_() instanceof ShrineBlock) {
      event.setUseBlock(Event.Result.ALLOW);
      event.setUseItem(Event.Result.DENY);
      return;
    }
    Item item = event.getItemStack().m_41720_();
    // Only block items, buckets, solid buckets, flint and steel, and fire charges are checked. Any
    // other item passes untouched.
    if (!(item instanceof BlockItem || item instanceof BucketItem
        || item instanceof SolidBucketItem
        || item instanceof FlintAndSteelItem
        || item instanceof FireChargeItem)) return;
    // The cell a placed block or fluid would go into is the clicked cell moved one step toward the
    // hit face.
    BlockPos destination = event.getPos().m_121945_(event.getHitVec().m_82434_());
    if (!noBuild(event.getLevel(), event.getPos()) && !noBuild(event.getLevel(), destination)) return;
    event.setUseItem(Event.Result.DENY);
    if (event.getLevel().m_8055_(event.getPos()).m_60734_() instanceof ShrineBlock
        && !event.getEntity().m_6144_()) {
      // A plain click on a shrine block still reaches the block, with item use denied. Every other
      // denied case is cancelled outright with FAIL.
      event.setUseBlock(Event.Result.ALLOW);
    } else {
      event.setCanceled(true);
      event.setCancellationResult(InteractionResult.FAIL);
    }
  }

  public static void placeBlock(BlockEvent.EntityPlaceEvent event) {
    if (event == SEAL_PLACEMENT.get()) return;
    // Denied if the block was placed against a protected state or lands on a no-build cell.
    boolean denied = protectedState(event.getPlacedAgainst()) || noBuild(event.getLevel(), event.getPos());
    if (event instanceof BlockEvent.EntityMultiPlaceEvent multi) {
      for (BlockSnapshot snapshot : multi.getReplacedBlockSnapshots()) {
        // Uses |= so every replaced position of a multi-place is checked, with no early exit.
        denied |= noBuild(event.getLevel(), snapshot.getPos());
      }
    }
    if (denied) event.setCanceled(true);
  }

  public static void piston(PistonEvent.Pre event) {
    // Cancels if the piston's facing offset cell is a no-build cell.
    if (noBuild(event.getLevel(), event.getFaceOffsetPos())) {
      event.setCanceled(true);
      return;
    }
    PistonStructureResolver resolver = event.getStructureHelper();
    // Without a resolver, or when m_60422_ is false, only the facing cell is checked.
    if (resolver == null || !resolver.m_60422_()) return;
    for (BlockPos pos : resolver.m_60436_()) {
      // Each position from m_60436_ is checked, and so is its neighbour in the m_155942_
      // direction.
      if (noBuild(event.getLevel(), pos) || noBuild(event.getLevel(), pos.m_121945_(resolver.m_155942_()))) {
        event.setCanceled(true);
        return;
      }
    }
  }
}
