// Stand-in for the game's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
  public static final Item AIR = register("air");
  /**
   * These are plain items in this stub, so ender pearls stack to 64 rather than the game's 16.
   */
  public static final Item f_42584_ = register("ender_pearl");
  public static final Item f_42676_ = register("map");
  public static final Item f_42412_ = register("arrow");
  public static final Item f_42540_ = register("lime_dye");
  public static final Item f_42490_ = register("gray_dye");
  public static final Item f_42127_ = register("barrier");

  private static Item register(String name) {
    Item item = new Item(new Item.Properties());
    ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
    return item;
  }
}
