// Stand-in for the game's Blocks: air and the vanilla blocks the mod names, registered under minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().air()));
    public static final Block f_152544_ = register("moss_block", new Block(Properties.m_284310_().m_60913_(0.1f, 0.1f)));
    public static final Block f_49994_ = register("gravel", new Block(Properties.m_284310_().m_60913_(0.6f, 0.6f)));
    public static final Block f_50127_ = register("snow_block", new Block(Properties.m_284310_().m_60913_(0.2f, 0.2f)));
    public static final Block f_50129_ = register("clay", new Block(Properties.m_284310_().m_60913_(0.6f, 0.6f)));
    public static final Block f_50225_ = register("chiseled_stone_bricks", new Block(Properties.m_284310_().m_60913_(1.5f, 6)));
    public static final Block f_152490_ = register("amethyst_block", new Block(Properties.m_284310_().m_60913_(1.5f, 1.5f)));
    public static final Block f_50411_ = register("stone_brick_slab", shaped(Properties.m_284310_().m_60913_(2, 6), 8));
    public static final Block f_50450_ = register("magma_block", new Block(Properties.m_284310_().m_60913_(0.5f, 0.5f)));
    public static final Block f_50683_ = register("campfire", shaped(Properties.m_284310_().m_60913_(2, 2).m_60955_(), 7));
    public static final Block f_50684_ = register("soul_campfire", shaped(Properties.m_284310_().m_60913_(2, 2).m_60955_(), 7));

    private static Block shaped(Properties properties, int height) {
        return new Block(properties) {
            @Override
            public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
                return Block.m_49796_(0, 0, 0, 16, height, 16);
            }
        };
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
