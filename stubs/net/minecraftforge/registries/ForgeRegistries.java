// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
  public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("block")));
  public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("item")));
  public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("menu")));
  public static final ForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>(Registries.f_256833_);
  /**
   * Forge's class holds many more registries, but only these four exist here, so DeferredRegister
   * can fill no other.
   */
  public static final List<ForgeRegistry<?>> ORDER = List.of(BLOCKS, ITEMS, MENU_TYPES, FEATURES);
}
