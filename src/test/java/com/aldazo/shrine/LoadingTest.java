/*
 * Checks what mod loading produces. Every listed block and item, the feature, the rename menu type
 * and the main network channel are registered under the mod id. The seal stacks to 16 and is RARE.
 * Exactly one creative tab lists the seal and every other tab lists nothing. A break event on a
 * shrine block is cancelled, and the rename menu is bound to its screen.
 */
package com.aldazo.shrine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest extends Fixture {
  @Test
  void loaderRegistersEverythingAndBindsTheScreen() {
    for (String block : List.of("altar", "wayfinder_column", "eternal_brazier", "eternal_stone", "eternal_tiles", "eternal_rune", "eternal_light", "portal_veil"))
      assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation(ShrineMod.ID, block)), block);
    for (String item : List.of("altar", "wayfinder_column", "shrine_seal")) assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(ShrineMod.ID, item)), item);
    assertEquals(16, ShrineMod.SHRINE_SEAL.get().maxStackSize);
    assertEquals(Rarity.RARE, ShrineMod.SHRINE_SEAL.get().rarity);
    assertSame(ShrineMod.SHRINE.get(), ForgeRegistries.FEATURES.getValue(new ResourceLocation(ShrineMod.ID, "shrine")));
    assertSame(ShrineMod.RENAME_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation(ShrineMod.ID, "rename")));
    assertNotNull(NetworkRegistry.CHANNELS.get(new ResourceLocation(ShrineMod.ID, "main")));

    // Each tab is compared with an exact list, so a stray item in any tab, or a second item in the
    // seal's tab, fails the test.
    CreativeModeTabs.TABS.forEach((key, tab) -> assertEquals(key == CreativeModeTabs.f_256791_ ? List.of(ShrineMod.SHRINE_SEAL.get()) : List.of(),
        tab.displayItems.stream().map(stack -> stack.m_41720_()).toList()));

    BlockPos altar = shrine(0, 0, false);
    BlockPos stone = altar.m_7918_(4, 3, -3);
    // Forge's post returns true when a listener cancelled the event, as happens here for a block
    // of the freshly built shrine.
    assertTrue(MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, stone, level.m_8055_(stone), alex)));
    // The menu argument is null because the check covers only which screen class the registered
    // factory builds.
    assertInstanceOf(ShrineRenameScreen.class, MenuScreens.create(ShrineMod.RENAME_MENU.get(), null, alex.inventory, Component.m_237113_("")));
  }
}
