// Stand-in for the game's FireChargeItem.
package net.minecraft.world.item;

public class FireChargeItem extends Item {
  public FireChargeItem(Properties properties) { super(properties); }
}
