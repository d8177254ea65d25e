// Stand-in for the game's BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;

/**
 * These tags hold only the blocks listed here, while the game's tags hold many more.
 */
public final class BlockTags {
  public static final TagKey<Block> f_13029_ = new TagKey<>(new ResourceLocation("sand"));
  public static final TagKey<Block> f_13035_ = new TagKey<>(new ResourceLocation("leaves"));
  public static final TagKey<Block> f_13061_ = new TagKey<>(new ResourceLocation("base_stone_overworld"));
  public static final TagKey<Block> f_144274_ = new TagKey<>(new ResourceLocation("dirt"), Blocks.f_152544_);
}
