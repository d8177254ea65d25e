/*
 * Tests the altar menu and travel between shrines. An inactive altar is activated on first use,
 * and columns answer for their altar. The chest menu lists known shrines 45 to a page. Travel goes
 * to a safe spot in front of the target and starts a cooldown, and the power slot switches a
 * shrine on or off. Unsafe targets, the cooldown, distance and a missing source are refused.
 * travelSetup builds two known active shrines, the second possibly in another dimension, and opens
 * the menu at the first.
 */
package com.aldazo.shrine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;

class TravelTest extends Fixture {
  ShrineData data;
  BlockPos a, b;

  /**
   * Registers the altar, marks it discovered by Alex and returns its id.
   */
  UUID known(BlockPos altar) {
    UUID id = data.register(level, altar, "").id();
    data.discover(alex.m_20148_(), id);
    return id;
  }

  /**
   * shrine() and known() both use the fixture's level field, so it is pointed at the target
   * dimension while b is built and then restored so the menu opens at a.
   */
  void travelSetup(ServerLevel there) {
    data = ShrineData.get(level);
    known(a = shrine(0, 0, true));
    ServerLevel here = level;
    level = there;
    known(b = shrine(40, 0, true));
    level = here;
    // The player stands at (0.5, 64, 2.5), close to altar a, before using it.
    alex.setPos(0.5, 64, 2.5);
    use(alex, a);
  }

  /**
   * Works only while a chest menu is open; any other menu throws ClassCastException.
   */
  ItemStack slot(int slot) { return ((ChestMenu) alex.f_36096_).getContainer().getItem(slot); }

  /**
   * Clicks the given slot of the open menu as a PICKUP.
   */
  void click(int slot) { alex.handleContainerClick(alex.f_36096_.f_38840_, slot, 0, ClickType.PICKUP); }

  @Test
  void altarActivatesThenOpensTheMenuAndColumnsActForTheirAltar() {
    BlockPos altar = shrine(0, 0, false);
    level.m_7731_(altar.m_122030_(5), ShrineMod.COLUMN.get().m_49966_(), 3);
    // A column beside an inactive altar asks for activation first, while a lone column at x 20
    // reports that its altar is missing.
    use(alex, altar.m_122030_(5));
    assertEquals("message.forgotten_portal_shrine.activate_first", lastKey(alex));
    level.m_7731_(new BlockPos(20, 64, 0), ShrineMod.COLUMN.get().m_49966_(), 3);
    use(alex, new BlockPos(20, 64, 0));
    assertEquals("message.forgotten_portal_shrine.missing_altar", lastKey(alex));
    use(alex, altar);
    assertTrue(level.m_8055_(altar).m_61143_(ShrineBlock.ACTIVE));
    assertSame(ShrineMod.VEIL.get(), at(0, 70, -3));
    assertEquals("minecraft:block.beacon.activate", level.sounds.get(0).id());
    // The third message carries the default name, after the two messages from the column uses.
    assertEquals("Shrine 1", alex.messages.get(2).text().args()[0]);
    assertEquals("message.forgotten_portal_shrine.activated", lastKey(alex));
    use(alex, altar);
    assertInstanceOf(ShrineMenu.class, alex.f_36096_);
    // The second use of the now active altar opens the ShrineMenu.
    assertSame(Items.f_42676_, slot(22).m_41720_());
  }

  @Test
  void clickingAShrineTravelsToTheSafeSpotInFrontOfIt() {
    travelSetup(server.m_129880_(Level.NETHER));
    // Slot 0 lists the nether shrine, and its lore gives the dimension and the altar position.
    assertEquals("Shrine 2", slot(0).m_41786_().getString());
    assertEquals("{\"text\":\"minecraft:the_nether | 40, 64, 0\"}", slot(0).getTag().getCompound("display").m_128437_("Lore", 8).get(0).m_7916_());
    alex.f_19789_ = 12;
    click(0);
    // The player lands at (39, 64, 1), one block over from the altar at (40, 64, 0), centred at x
    // 39.5 and facing yaw 180.
    assertEquals(new BlockPos(39, 64, 1), BlockPos.containing(alex.m_20185_(), alex.m_20186_(), alex.m_20189_()));
    assertEquals(39.5, alex.m_20185_());
    assertEquals(180, alex.yaw);
    assertEquals(0, alex.f_19789_);
    assertEquals(60, alex.getPersistentData().m_128454_("ShrineTravelAfter"));
    assertSame(server.m_129880_(Level.NETHER), alex.m_9236_());
    assertEquals("minecraft:entity.enderman.teleport", alex.m_9236_().sounds.get(0).id());
    assertSame(alex.inventoryMenu, alex.f_36096_);
  }

  @Test
  void pagesHoldFortyFiveShrines() {
    travelSetup(level);
    // With a and b that makes 47 known shrines. The shrine whose menu is open is not listed, which
    // leaves 46: 45 on page one and one, Shrine 47, on page two.
    for (int i = 0; i < 45; i++) known(new BlockPos(100 + i, 64, 0));
    use(alex, a);
    assertSame(Items.f_42584_, slot(44).m_41720_());
    assertTrue(slot(45).m_41619_());
    assertSame(Items.f_42412_, slot(53).m_41720_());
    click(53);
    // The title's first argument is the page number.
    assertEquals(2, alex.menuTitle.args()[0]);
    assertEquals("Shrine 47", slot(0).m_41786_().getString());
    // On page two the page item moves to slot 45, and slot 53 is empty.
    assertSame(Items.f_42412_, slot(45).m_41720_());
    assertTrue(slot(1).m_41619_() && slot(53).m_41619_());
  }

  @Test
  void powerSlotSwitchesTheShrineAndItsSavedFlag() {
    travelSetup(level);
    // Registering a again returns its existing id.
    UUID id = data.register(level, a, "").id();
    assertSame(Items.f_42540_, slot(47).m_41720_());
    click(47);
    // Switching off clears ACTIVE, removes the veil at (0, 66, -3), saves the disabled flag and
    // changes the slot's item.
    assertFalse(level.m_8055_(a).m_61143_(ShrineBlock.ACTIVE));
    assertTrue(level.m_8055_(new BlockPos(0, 66, -3)).m_60795_());
    assertTrue(data.isDisabled(id));
    assertEquals("message.forgotten_portal_shrine.switched_off", lastKey(alex));
    assertSame(Items.f_42490_, slot(47).m_41720_());
    click(0);
    // While the source is off, clicking a destination is refused.
    assertEquals("message.forgotten_portal_shrine.source_off", lastKey(alex));
    // The altar still opens the menu while the shrine is off, so it can be switched back on.
    use(alex, a);
    assertInstanceOf(ShrineMenu.class, alex.f_36096_);
    click(47);
    assertSame(ShrineMod.VEIL.get(), at(0, 66, -3));
    assertFalse(data.isDisabled(id));
    assertEquals("message.forgotten_portal_shrine.switched_on", lastKey(alex));
  }

  @Test
  void travelRefusals() {
    travelSetup(level);
    // The row at (39..41, 64, 1), the block under (40, 64, 2) and the blocks beside it leave no
    // spot the travel check accepts.
    for (int x = 39; x <= 41; x++) level.m_7731_(new BlockPos(x, 64, 1), Blocks.f_49994_.m_49966_(), 3);
    level.m_7731_(new BlockPos(40, 63, 2), Blocks.f_50450_.m_49966_(), 3);
    for (int x : new int[] {39, 41}) level.m_7731_(new BlockPos(x, 65, 2), Blocks.f_49994_.m_49966_(), 3);
    click(0);
    assertEquals("message.forgotten_portal_shrine.unsafe", lastKey(alex));
    // With TILES under (40, 64, 2) that spot is accepted, and the player lands there instead of
    // the blocked row at z 1.
    level.m_7731_(new BlockPos(40, 63, 2), ShrineMod.TILES.get().m_49966_(), 3);
    // A click with button 1 does not travel and leaves the menu open.
    alex.handleContainerClick(alex.f_36096_.f_38840_, 0, 1, ClickType.PICKUP);
    assertInstanceOf(ShrineMenu.class, alex.f_36096_);
    click(0);
    assertEquals(new BlockPos(40, 64, 2), BlockPos.containing(alex.m_20185_(), alex.m_20186_(), alex.m_20189_()));
    // Straight after arriving, a click at b runs into the cooldown.
    use(alex, b);
    click(0);
    assertEquals("message.forgotten_portal_shrine.cooldown", lastKey(alex));
    // At z 12 the player is out of reach of b, and the next tick closes the menu.
    alex.setPos(40.5, 64, 12);
    server.tick();
    assertSame(alex.inventoryMenu, alex.f_36096_);
    alex.setPos(40.5, 64, 2.5);
    // After the block at a is changed and 60 ticks pass, travel to a is reported unavailable.
    level.m_7471_(a, false);
    for (int i = 0; i < 60; i++) server.tick();
    use(alex, b);
    click(0);
    assertEquals("message.forgotten_portal_shrine.unavailable", lastKey(alex));
  }
}
