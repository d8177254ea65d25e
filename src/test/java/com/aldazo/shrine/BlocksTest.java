/*
 * Tests two block rules on a shrine from the shared fixture. Changing the column beside the altar
 * leaves the veil standing, and only replacing the altar clears it. The altar and column items
 * return FAIL when used on the ground and leave the space above it empty.
 */
package com.aldazo.shrine;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

class BlocksTest extends Fixture {
  @Test
  void onlyReplacingTheAltarClearsItsVeil() {
    BlockPos altar = shrine(0, 0, true);
    level.m_7731_(altar, level.m_8055_(altar).m_61124_(ShrineBlock.ACTIVE, false), 3);
    level.m_7731_(altar.m_122030_(5), ShrineMod.COLUMN.get().m_49966_(), 3);
    // The veil must survive this change at the column position, which shows that a column alone
    // does not hold it up.
    level.m_7471_(altar.m_122030_(5), false);
    assertSame(ShrineMod.VEIL.get(), at(0, 66, -3));
    level.m_7731_(altar, Blocks.f_49994_.m_49966_(), 3);
    // The sweep covers x -2 to 2 and y 65 to 72 in the plane z = -3, where the veil of an altar at
    // the origin stands.
    for (int y = 65; y <= 72; y++) for (int x = -2; x <= 2; x++) assertNotSame(ShrineMod.VEIL.get(), at(x, y, -3));
  }

  @Test
  void controlItemsNeverPlaceTheirBlock() {
    BlockPos ground = new BlockPos(0, 63, 0);
    for (Item item : new Item[] {ShrineMod.ALTAR_ITEM.get(), ShrineMod.COLUMN_ITEM.get()}) {
      alex.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
      assertEquals(InteractionResult.FAIL, item.m_6225_(new UseOnContext(alex, InteractionHand.MAIN_HAND, new BlockHitResult(ground, Direction.UP))));
      assertTrue(level.m_8055_(ground.m_7494_()).m_60795_());
    }
  }
}
