// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
  private final Block block;
  private final Map<Property<?>, Comparable<?>> values;
  private final Map<Map<Property<?>, Comparable<?>>, BlockState> table;

  public BlockState(Block block, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> table) { this.block = block; this.values = values; this.table = table; }
  private BlockBehaviour.Properties props() { return block.properties; }
  public Block m_60734_() { return block; }
  public boolean m_60713_(Block b) { return block == b; }
  public boolean m_204336_(TagKey<Block> tag) { return tag.contains(block); }
  public boolean m_60795_() { return props().air; }
  public boolean m_247087_() { return props().replaceable; }
  public float m_60800_(BlockGetter level, BlockPos pos) { return props().destroyTime; }
  /**
   * This always gives the empty fluid state, whatever the block is, while in the game a block
   * state can carry a fluid, such as a waterlogged one.
   */
  public FluidState m_60819_() { return FluidState.EMPTY; }
  public PushReaction getPistonPushReaction() { return props().pushReaction; }
  public int getLightEmission() { return props().lightEmission.applyAsInt(this); }
  public boolean m_60804_(BlockGetter level, BlockPos pos) { return props().canOcclude && getShape(level, pos).isFullBlock(); }
  /**
   * The face argument is ignored here, so only whether the collision shape is a full cube counts;
   * in the game the given face itself is tested.
   */
  public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) { return getCollisionShape(level, pos).isFullBlock(); }
  public VoxelShape getShape(BlockGetter level, BlockPos pos) { return block.m_5940_(this, level, pos, null); }
  public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return props().hasCollision ? getShape(level, pos) : VoxelShape.EMPTY; }
  public String toString() { return block + "" + values; }

  @SuppressWarnings("unchecked")
  public <T extends Comparable<T>> T m_61143_(Property<T> property) {
    if (!values.containsKey(property)) throw new IllegalArgumentException(property + " on " + block);
    return (T) values.get(property);
  }

  public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
    Map<Property<?>, Comparable<?>> wanted = new LinkedHashMap<>(values);
    if (wanted.put(property, value) == null || !table.containsKey(wanted)) throw new IllegalArgumentException(property + "=" + value + " on " + block);
    return table.get(wanted);
  }
}
