/*
 * Tests the event handlers that protect a shrine. Breaking or hitting its blocks is cancelled, and
 * so are placements on its ground and piston pushes into it, while the same actions at a distant
 * position pass. Right-clicks near it are either cancelled or get separate block and item results.
 * Each case posts a Forge event and reads back whether it was cancelled and which results it was
 * given.
 */
package com.aldazo.shrine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.*;
import net.minecraftforge.event.level.BlockEvent.*;
import net.minecraftforge.event.level.PistonEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.Event.Result;

class ProtectionTest extends Fixture {
  /**
   * This position lies far from the shrine every test builds at the origin and stands in as the
   * unprotected case.
   */
  final BlockPos far = new BlockPos(30, 64, 30);

  /**
   * Returns true when a listener cancelled the event.
   */
  static boolean post(Event event) { return MinecraftForge.EVENT_BUS.post(event); }

  @Test
  void breakingOrHittingShrineBlocksIsCancelled() {
    BlockPos altar = shrine(0, 0, true);
    // The altar and two positions in its back plane at z -3 are all protected against breaking and
    // left-clicks.
    for (BlockPos pos : List.of(altar, altar.m_7918_(4, 3, -3), altar.m_7918_(0, 2, -3))) {
      assertTrue(post(new BreakEvent(level, pos, level.m_8055_(pos), alex)), pos.toString());
      assertTrue(post(new LeftClickBlock(alex, pos)));
    }
    assertFalse(post(new BreakEvent(level, far, level.m_8055_(far), alex)));
    assertFalse(post(new LeftClickBlock(alex, far)));
  }

  /**
   * Sets the sneaking flag and the held stack before posting, then returns the event so the caller
   * can read its cancel state and both use results.
   */
  RightClickBlock rightClick(BlockPos pos, boolean sneaking, ItemStack held) {
    alex.shiftKeyDown = sneaking;
    alex.setItemInHand(InteractionHand.MAIN_HAND, held);
    RightClickBlock event = new RightClickBlock(alex, InteractionHand.MAIN_HAND, pos, new BlockHitResult(pos, Direction.UP));
    post(event);
    return event;
  }

  @Test
  void placingItemsAtShrineGroundAreDenied() {
    BlockPos altar = shrine(0, 0, true), floor = altar.m_7918_(2, -1, 0);
    ItemStack block = new ItemStack(ShrineMod.ALTAR_ITEM.get()), pearl = new ItemStack(Items.f_42584_);
    // Using a placeable block on the shrine floor is cancelled outright, with FAIL as the
    // cancellation result.
    RightClickBlock event = rightClick(floor, false, block);
    assertTrue(event.isCanceled());
    assertEquals(InteractionResult.FAIL, event.getCancellationResult());
    // On the altar itself the block may still be used (ALLOW) but the item may not (DENY). This
    // holds for the placeable block without sneaking and for the other item while sneaking.
    event = rightClick(altar, false, block);
    assertEquals(List.of(false, Result.ALLOW, Result.DENY), List.of(event.isCanceled(), event.useBlock, event.useItem));
    event = rightClick(altar, true, pearl);
    assertEquals(List.of(false, Result.ALLOW, Result.DENY), List.of(event.isCanceled(), event.useBlock, event.useItem));
    // The other item on the floor and the placeable block far away are left alone, with both
    // results at DEFAULT.
    event = rightClick(floor, false, pearl);
    assertEquals(List.of(false, Result.DEFAULT, Result.DEFAULT), List.of(event.isCanceled(), event.useBlock, event.useItem));
    event = rightClick(far, false, block);
    assertEquals(List.of(false, Result.DEFAULT, Result.DEFAULT), List.of(event.isCanceled(), event.useBlock, event.useItem));
  }

  /**
   * Snapshot of a position in the overworld, in the form the placement events take; it overloads
   * the fixture's at(int, int, int).
   */
  BlockSnapshot at(BlockPos pos) { return BlockSnapshot.create(Level.OVERWORLD, level, pos); }

  @Test
  void placementsOnShrineGroundAreCancelled() {
    BlockPos ground = shrine(0, 0, true).m_7918_(2, 0, 0), moss = far.m_7495_();
    // Any state placed on shrine ground is cancelled. Placing STONE is cancelled even at the
    // distant position, while an ordinary state there passes.
    assertTrue(post(new EntityPlaceEvent(at(ground), level.m_8055_(moss), alex)));
    assertTrue(post(new EntityPlaceEvent(at(far), ShrineMod.STONE.get().m_49966_(), alex)));
    assertFalse(post(new EntityPlaceEvent(at(far), level.m_8055_(moss), alex)));
    // A multi-place event is cancelled as soon as one of its positions lies on shrine ground.
    assertTrue(post(new EntityMultiPlaceEvent(List.of(at(far), at(ground)), level.m_8055_(moss), alex)));
    assertFalse(post(new EntityMultiPlaceEvent(List.of(at(far), at(far.m_7494_())), level.m_8055_(moss), alex)));
    // approveSealPlacement is called directly rather than through the bus, and it returns true for
    // a multi-place on shrine ground.
    assertTrue(ShrineProtection.approveSealPlacement(new EntityMultiPlaceEvent(List.of(at(ground)), level.m_8055_(moss), alex)));
  }

  @Test
  void pistonsMovingIntoShrineGroundAreCancelled() {
    shrine(0, 0, true);
    // A row of three blocks at x 7 to 9, z 2 is laid for the piston at x 10 to push.
    for (int x = 7; x <= 9; x++) level.m_7731_(new BlockPos(x, 64, 2), Blocks.f_49994_.m_49966_(), 3);
    // The westward push from x 10 moves the row toward the shrine and is cancelled, and so is a
    // northward push from (1, 64, 3). The eastward push moves away from the shrine and passes.
    assertTrue(post(new PistonEvent.Pre(level, new BlockPos(10, 64, 2), Direction.WEST, PistonEvent.PistonMoveType.EXTEND)));
    assertTrue(post(new PistonEvent.Pre(level, new BlockPos(1, 64, 3), Direction.NORTH, PistonEvent.PistonMoveType.EXTEND)));
    assertFalse(post(new PistonEvent.Pre(level, new BlockPos(10, 64, 2), Direction.EAST, PistonEvent.PistonMoveType.EXTEND)));
  }
}
