// Stand-in for the game's Inventory: only its owner is read; the hands live on the player.
package net.minecraft.world.entity.player;

public class Inventory {
    public final Player f_35978_;

    public Inventory(Player player) { f_35978_ = player; }
}
