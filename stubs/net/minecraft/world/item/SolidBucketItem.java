// Stand-in for the game's SolidBucketItem: the mod only tests held items against this class.
package net.minecraft.world.item;

public class SolidBucketItem extends BlockItem {
    public SolidBucketItem(net.minecraft.world.level.block.Block block, Properties properties) { super(block, properties); }
}
