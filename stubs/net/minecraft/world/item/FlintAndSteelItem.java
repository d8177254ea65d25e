// Stand-in for the game's FlintAndSteelItem.
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
  public FlintAndSteelItem(Properties properties) { super(properties); }
}
