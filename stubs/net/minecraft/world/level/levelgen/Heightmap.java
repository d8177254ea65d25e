// Stand-in for the game's Heightmap: the two surface kinds the mod reads.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types { WORLD_SURFACE_WG, MOTION_BLOCKING_NO_LEAVES }
}
