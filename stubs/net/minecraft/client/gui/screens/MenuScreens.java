// Stand-in for the game's MenuScreens.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
  public interface ScreenConstructor<M extends AbstractContainerMenu, U extends Screen> { U create(M menu, Inventory inventory, Component title); }
  private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

  public static <M extends AbstractContainerMenu, U extends Screen> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
    if (SCREENS.putIfAbsent(type, constructor) != null) throw new IllegalStateException("Duplicate screen for " + type);
  }

  @SuppressWarnings("unchecked")
  public static Screen create(MenuType<?> type, AbstractContainerMenu menu, Inventory inventory, Component title) {
    var constructor = (ScreenConstructor<AbstractContainerMenu, ?>) SCREENS.get(type);
    return constructor == null ? null : constructor.create(menu, inventory, title);
  }
}
