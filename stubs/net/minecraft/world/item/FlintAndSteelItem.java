// Stand-in for the game's FlintAndSteelItem: the mod only tests held items against this class.
package net.minecraft.world.item;

public class FlintAndSteelItem extends Item {
    public FlintAndSteelItem(Properties properties) { super(properties); }
}
