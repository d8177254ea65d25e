// Stand-in for the game's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
  public static final Block f_50016_ = add("air", 0, 0, Properties.m_284310_().air());
  public static final Block f_152544_ = add("moss_block", 16, 0.1f, Properties.m_284310_());
  public static final Block f_49994_ = add("gravel", 16, 0.6f, Properties.m_284310_());
  public static final Block f_50127_ = add("snow_block", 16, 0.2f, Properties.m_284310_());
  public static final Block f_50129_ = add("clay", 16, 0.6f, Properties.m_284310_());
  public static final Block f_50225_ = add("chiseled_stone_bricks", 16, 1.5f, Properties.m_284310_());
  public static final Block f_152490_ = add("amethyst_block", 16, 1.5f, Properties.m_284310_());
  /**
   * Always a bottom half slab in this stub, with no top or double states as in the game.
   */
  public static final Block f_50411_ = add("stone_brick_slab", 8, 2, Properties.m_284310_());
  public static final Block f_50450_ = add("magma_block", 16, 0.5f, Properties.m_284310_());
  public static final Block f_50683_ = add("campfire", 7, 2, Properties.m_284310_().m_60955_());
  public static final Block f_50684_ = add("soul_campfire", 7, 2, Properties.m_284310_().m_60955_());

  private static Block add(String name, int height, float strength, Properties properties) {
    // Resistance equals hardness here, so stone bricks and slabs resist 1.5 and 2 rather than the
    // game's 6.
    Block block = new Block(properties.m_60913_(strength, strength)) {
      public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return height == 16 ? VoxelShape.BLOCK : height == 0 ? VoxelShape.EMPTY : Block.m_49796_(0, 0, 0, 16, height, 16);
      }
    };
    ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
    return block;
  }
}
