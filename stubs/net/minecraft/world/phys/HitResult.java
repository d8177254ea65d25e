// Stand-in for the game's HitResult.
package net.minecraft.world.phys;

public interface HitResult {
  enum Type { MISS, BLOCK, ENTITY }
  Type m_6662_();
}
