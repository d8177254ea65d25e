// Stand-in for the game's Heightmap.
package net.minecraft.world.level.levelgen;

public class Heightmap {
  /**
   * Only two types here; the game's enum has more.
   */
  public enum Types { WORLD_SURFACE_WG, MOTION_BLOCKING_NO_LEAVES }
}
