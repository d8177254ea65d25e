// Stand-in for the game's BucketItem.
package net.minecraft.world.item;

public class BucketItem extends Item {
  public BucketItem(Properties properties) { super(properties); }
}
