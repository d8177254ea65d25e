// Stand-in for the game's CreativeModeTab: the stacks its contents event gave it.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public class CreativeModeTab {
    public final List<ItemStack> displayItems = new ArrayList<>();
}
