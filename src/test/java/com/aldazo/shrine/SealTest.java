/*
 * Tests the shrine seal item. Used on the server while aimed at a site, it builds an active shrine
 * there and registers it under the stack's custom name. It also takes one seal, starts a cooldown,
 * plays a sound and reports the position. On the client view it only reports success. Refusals for
 * bad ground, a denied spot, blocked space, a size limit or a player who may not build must leave
 * the world and the stack unchanged.
 */
package com.aldazo.shrine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.junit.jupiter.api.Test;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

class SealTest extends Fixture {
  /**
   * This is the site the seal is aimed at, and useSeal turns the player toward its centre at
   * (40.5, 64, 0.5).
   */
  static final BlockPos ALTAR = new BlockPos(40, 64, 0);
  /**
   * Each test starts with three seals, so every refusal can check that the count stays at 3.
   */
  ItemStack seal = new ItemStack(ShrineMod.SHRINE_SEAL.get(), 3);

  InteractionResult useSeal(Level on, double x, double y, double z) {
    alex.setPos(x, y, z);
    alex.lookAt(40.5, 64, 0.5);
    alex.setItemInHand(InteractionHand.MAIN_HAND, seal);
    return ShrineMod.SHRINE_SEAL.get().m_7203_(on, alex, InteractionHand.MAIN_HAND).getResult();
  }

  @Test
  void sealRaisesAnActiveShrineWhereThePlayerAims() {
    seal.m_41714_(Component.m_237113_("Riverside"));
    // On the client view the use returns SUCCESS but builds nothing, and the server call below
    // does the work and returns CONSUME.
    assertEquals(InteractionResult.SUCCESS, useSeal(level.clientView(), 40.5, 64, 3.5));
    assertTrue(level.m_8055_(ALTAR).m_60795_());
    assertEquals(InteractionResult.CONSUME, useSeal(level, 40.5, 64, 3.5));
    assertTrue(level.m_8055_(ALTAR).m_61143_(ShrineBlock.ACTIVE));
    assertSame(ShrineMod.VEIL.get(), at(40, 65, -3));
    ShrineData.Entry entry = ShrineData.get(level).known(alex.m_20148_()).get(0);
    assertEquals(List.of("Riverside", ALTAR), List.of(entry.name(), entry.pos()));
    // One of the three seals was used.
    assertEquals(2, seal.getCount());
    assertTrue(alex.m_36335_().isOnCooldown(ShrineMod.SHRINE_SEAL.get()));
    assertEquals(new Level.Effect("minecraft:block.beacon.activate", 40.5, 64.5, 0.5), level.sounds.get(0));
    assertEquals("message.forgotten_portal_shrine.seal_placed", lastKey(alex));
    // The message arguments are the name followed by the altar's x, y and z.
    assertArrayEquals(new Object[] {"Riverside", 40, 64, 0}, alex.messages.get(0).text().args());
    List<Component> tooltip = new ArrayList<>();
    ShrineMod.SHRINE_SEAL.get().m_7373_(seal, level, tooltip, TooltipFlag.NORMAL);
    assertEquals("item.forgotten_portal_shrine.shrine_seal.tooltip", tooltip.get(0).key());
  }

  void refused(String key, Runnable setup, double x, double y, double z) {
    alex.messages.clear();
    setup.run();
    // Every block state in the box around the site is recorded before the refused use and compared
    // after it.
    String before = around(ALTAR);
    assertEquals(InteractionResult.FAIL, useSeal(level, x, y, z));
    assertEquals(before, around(ALTAR), key);
    assertEquals(key, lastKey(alex));
    assertEquals(3, seal.getCount());
  }

  @Test
  void refusalsChangeNothing() {
    // From z 8.5 the aim falls on ground the seal rejects, and the refusal is shown on the action
    // bar.
    refused("message.forgotten_portal_shrine.seal_ground", () -> {}, 40.5, 64, 8.5);
    assertTrue(alex.messages.get(0).actionBar());
    // At z 0.7 the player stands on the site itself and is denied.
    refused("message.forgotten_portal_shrine.seal_denied", () -> {}, 40.5, 64, 0.7);
    refused("message.forgotten_portal_shrine.seal_space", () -> {
      level.m_7731_(new BlockPos(40, 59, 7), ShrineMod.STONE.get().m_49966_(), 3);
      level.m_7731_(new BlockPos(40, 60, 7), ShrineMod.ALTAR.get().m_49966_(), 3);
    }, 40.5, 64, 3.5);
    // world() rebuilds the server, level and player, so each later refusal starts from an
    // untouched world while the same three-seal stack is reused.
    world();
    refused("message.forgotten_portal_shrine.seal_space", () -> {
      // Changing the blocks at (46, 59..63, 2) under the shrine's footprint also fails the space
      // check.
      for (int y = 59; y <= 63; y++) level.m_7471_(new BlockPos(46, y, 2), false);
    }, 40.5, 64, 3.5);
    world();
    refused("message.forgotten_portal_shrine.seal_denied", () -> level.m_6857_().size = 80, 40.5, 64, 3.5);
    world();
    alex.m_150110_().mayBuild = false;
    // With mayBuild false the use fails without any message, so lastKey returns null.
    refused(null, () -> {}, 40.5, 64, 3.5);
  }
}
