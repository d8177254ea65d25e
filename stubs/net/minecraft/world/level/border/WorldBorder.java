// Stand-in for the game's WorldBorder.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

public class WorldBorder {
  public double centreX, centreZ, size = 59999968;

  public boolean m_61937_(BlockPos pos) {
    return pos.m_123341_() + 1 > centreX - size / 2 && pos.m_123341_() < centreX + size / 2
        && pos.m_123343_() + 1 > centreZ - size / 2 && pos.m_123343_() < centreZ + size / 2;
  }
}
