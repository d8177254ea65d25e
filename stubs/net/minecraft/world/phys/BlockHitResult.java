// Stand-in for the game's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record BlockHitResult(HitResult.Type m_6662_, BlockPos m_82425_, Direction m_82434_) implements HitResult {
  public BlockHitResult(BlockPos pos, Direction face) { this(Type.BLOCK, pos, face); }
}
