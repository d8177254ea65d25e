/*
 * Client-only mod-bus subscriber that, during client setup, binds ShrineRenameScreen::new to
 * RENAME_MENU through MenuScreens.m_96206_; enqueueWork defers that call to the main thread
 * instead of the parallel setup phase.
 */
package com.aldazo.shrine;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = ShrineMod.ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ShrineClient {
    @SubscribeEvent
    public static void setup(FMLClientSetupEvent e) {
        e.enqueueWork(() -> MenuScreens.m_96206_(ShrineMod.RENAME_MENU.get(), ShrineRenameScreen::new));
    }
}
