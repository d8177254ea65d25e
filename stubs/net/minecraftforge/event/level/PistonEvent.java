// Stand-in for Forge's PistonEvent.
package net.minecraftforge.event.level;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.piston.PistonStructureResolver;
import net.minecraftforge.eventbus.api.Cancelable;

public abstract class PistonEvent extends BlockEvent {
  public enum PistonMoveType { EXTEND, RETRACT }
  private final Direction direction;
  private final PistonMoveType moveType;

  public PistonEvent(Level level, BlockPos pos, Direction direction, PistonMoveType moveType) { super(level, pos, level.m_8055_(pos)); this.direction = direction; this.moveType = moveType; }
  public BlockPos getFaceOffsetPos() { return getPos().m_121945_(direction); }

  public PistonStructureResolver getStructureHelper() {
    return getLevel() instanceof Level level ? new PistonStructureResolver(level, getPos(), direction, moveType == PistonMoveType.EXTEND) : null;
  }

  @Cancelable
  public static class Pre extends PistonEvent {
    public Pre(Level level, BlockPos pos, Direction direction, PistonMoveType moveType) { super(level, pos, direction, moveType); }
  }
}
