// Stand-in for the game's BucketItem: the mod only tests held items against this class.
package net.minecraft.world.item;

public class BucketItem extends Item {
    public BucketItem(Properties properties) { super(properties); }
}
