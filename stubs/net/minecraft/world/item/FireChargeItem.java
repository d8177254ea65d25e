// Stand-in for the game's FireChargeItem: the mod only tests held items against this class.
package net.minecraft.world.item;

public class FireChargeItem extends Item {
    public FireChargeItem(Properties properties) { super(properties); }
}
