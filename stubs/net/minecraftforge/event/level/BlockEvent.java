// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.eventbus.api.*;

public class BlockEvent extends Event {
  private final LevelAccessor level;
  private final BlockPos pos;
  private final BlockState state;

  public BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) { this.level = level; this.pos = pos; this.state = state; }
  public LevelAccessor getLevel() { return level; }
  public BlockPos getPos() { return pos; }
  public BlockState getState() { return state; }

  @Cancelable
  public static class BreakEvent extends BlockEvent {
    /**
     * The player is dropped here, unlike Forge, which keeps the player on the event.
     */
    public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) { super(level, pos, state); }
  }

  @Cancelable
  public static class EntityPlaceEvent extends BlockEvent {
    private final BlockState placedAgainst;

    public EntityPlaceEvent(BlockSnapshot snapshot, BlockState placedAgainst, Player entity) {
      // The placing entity is not kept on the event here, unlike Forge.
      super(snapshot.getLevel(), snapshot.getPos(), entity != null ? snapshot.getCurrentBlock() : snapshot.getReplacedBlock());
      this.placedAgainst = placedAgainst;
    }

    public BlockState getPlacedAgainst() { return placedAgainst; }
  }

  public static class EntityMultiPlaceEvent extends EntityPlaceEvent {
    private final List<BlockSnapshot> snapshots;

    public EntityMultiPlaceEvent(List<BlockSnapshot> snapshots, BlockState placedAgainst, Player entity) {
      super(snapshots.get(0), placedAgainst, entity);
      this.snapshots = List.copyOf(snapshots);
    }

    public List<BlockSnapshot> getReplacedBlockSnapshots() { return snapshots; }
  }
}
