/*
 * Tests the shrine registry. The overworld and the nether get the same registry instance.
 * Discoveries, per-player aliases, entry names and disabled flags survive a save and a load into a
 * new server. Loading tidies stored aliases and drops aliases for shrines the player never
 * discovered. The file also checks the rules for registering twice, default and over-long names,
 * and renaming.
 */
package com.aldazo.shrine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

class DataTest extends Fixture {
  @Test
  void registryGoesThroughSaveAndANewServer() {
    ShrineData data = ShrineData.get(server.m_129880_(Level.NETHER));
    assertSame(ShrineData.get(level), data);
    // Both shrines share the same coordinates in different dimensions, so the registry has to tell
    // them apart by dimension as well as by position.
    UUID a = data.register(level, new BlockPos(1, 64, 2), "").id(), b = data.register(server.m_129880_(Level.NETHER), new BlockPos(1, 64, 2), "Deep").id();
    data.discover(alex.m_20148_(), a);
    data.discover(alex.m_20148_(), b);
    data.rename(alex.m_20148_(), b, "Home");
    data.setDisabled(a, true);
    // The second server is built from the first server's saved data, so every assertion below
    // checks only what survived serialization.
    ShrineData loaded = ShrineData.get(new MinecraftServer(pos -> null, server.save()).m_129783_());
    assertEquals(data.known(alex.m_20148_()), loaded.known(alex.m_20148_()));
    assertEquals("Deep", loaded.entry(b).name());
    // Alex's alias "Home" is kept for the player while the entry keeps its own name "Deep", and
    // the disabled flag belongs to each shrine.
    assertTrue(loaded.isDisabled(a) && !loaded.isDisabled(b));
  }

  @Test
  void loadCleansAliasesAndDropsStrayOnes() {
    ShrineData data = ShrineData.get(level);
    UUID known = data.register(level, new BlockPos(0, 64, 0), "").id(), unknown = data.register(level, new BlockPos(9, 64, 0), "").id();
    data.discover(alex.m_20148_(), known);
    data.rename(alex.m_20148_(), known, "Home");
    CompoundTag tag = data.m_7176_(new CompoundTag());
    // The saved alias is overwritten with padding, a section sign and a newline, and loading is
    // expected to reduce it to "Old Home".
    ListTag names = ((CompoundTag) tag.m_128437_("Players", 10).get(0)).m_128437_("Names", 10);
    ((CompoundTag) names.get(0)).m_128359_("Name", " \u00a7Old Home\n");
    CompoundTag stray = new CompoundTag();
    stray.m_128362_("Shrine", unknown);
    stray.m_128359_("Name", "Stray");
    // This alias names the second shrine, which Alex never discovered, so loading drops it and a
    // later discovery shows the default "Shrine 2".
    names.add(stray);
    ShrineData loaded = ShrineData.load(tag);
    assertEquals("Old Home", loaded.displayName(alex.m_20148_(), known));
    loaded.discover(alex.m_20148_(), unknown);
    assertEquals("Shrine 2", loaded.displayName(alex.m_20148_(), unknown));
  }

  @Test
  void registerAndRenameRules() {
    ShrineData data = ShrineData.get(level);
    ShrineData.Entry first = data.register(level, new BlockPos(0, 64, 0), "");
    // Registering again at an occupied position returns the existing entry and ignores the new
    // name, so the first entry keeps its default name.
    assertSame(first, data.register(level, new BlockPos(0, 64, 0), "Again"));
    assertEquals("Shrine 1", first.name());
    // A 50-character name is cut to 48 characters.
    assertEquals("x".repeat(48), data.register(level, new BlockPos(5, 64, 0), "x".repeat(50)).name());
    // Renaming fails before discovery, and it also fails for a discovered id that was never
    // registered.
    assertFalse(data.rename(alex.m_20148_(), first.id(), "Mine"));
    data.discover(alex.m_20148_(), first.id());
    UUID gone = UUID.randomUUID();
    data.discover(alex.m_20148_(), gone);
    assertFalse(data.rename(alex.m_20148_(), gone, "Gone"));
    assertFalse(data.rename(alex.m_20148_(), first.id(), " \n "));
    assertTrue(data.rename(alex.m_20148_(), first.id(), "Mine"));
  }
}
