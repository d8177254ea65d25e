// Stand-in for the game's Item: stack size, rarity, the use hooks and the player's view ray.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxStackSize;
    private final Rarity rarity;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        rarity = properties.rarity;
    }

    public int getMaxStackSize() { return maxStackSize; }

    public Rarity getRarity() { return rarity; }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.getNamespace() + "." + id.getPath();
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
        double reach = player.m_150110_().f_35937_ ? 5 : 4.5;
        double yaw = Math.toRadians(player.yaw), pitch = Math.toRadians(player.pitch);
        double[] eye = {player.m_20185_(), player.m_20186_() + 1.62, player.m_20189_()};
        double[] look = {-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)};
        BlockHitResult best = null;
        double bestT = reach;
        int r = (int) Math.ceil(reach) + 1;
        for (int x = -r; x <= r; x++) for (int y = -r; y <= r; y++) for (int z = -r; z <= r; z++) {
            BlockPos pos = new BlockPos((int) Math.floor(eye[0]) + x, (int) Math.floor(eye[1]) + y, (int) Math.floor(eye[2]) + z);
            AABB box = level.m_8055_(pos).getShape(level, pos).at(pos);
            if (box == null) continue;
            double[] min = {box.minX, box.minY, box.minZ}, max = {box.maxX, box.maxY, box.maxZ};
            double near = Double.NEGATIVE_INFINITY, far = Double.POSITIVE_INFINITY;
            int axis = -1;
            for (int i = 0; i < 3; i++) {
                if (look[i] == 0) {
                    if (eye[i] < min[i] || eye[i] > max[i]) near = Double.POSITIVE_INFINITY;
                    continue;
                }
                double t1 = (min[i] - eye[i]) / look[i], t2 = (max[i] - eye[i]) / look[i];
                if (Math.min(t1, t2) > near) {
                    near = Math.min(t1, t2);
                    axis = i;
                }
                far = Math.min(far, Math.max(t1, t2));
            }
            if (axis < 0 || near > far || near < 0 || near > bestT) continue;
            bestT = near;
            Direction face = axis == 0 ? (look[0] > 0 ? Direction.WEST : Direction.EAST)
                    : axis == 1 ? (look[1] > 0 ? Direction.DOWN : Direction.UP) : (look[2] > 0 ? Direction.NORTH : Direction.SOUTH);
            best = new BlockHitResult(pos, face);
        }
        if (best != null) return best;
        BlockPos end = new BlockPos((int) Math.floor(eye[0] + look[0] * reach), (int) Math.floor(eye[1] + look[1] * reach), (int) Math.floor(eye[2] + look[2] * reach));
        return BlockHitResult.miss(end, Direction.UP);
    }

    public static class Properties {
        private int maxStackSize = 64;
        private Rarity rarity = Rarity.COMMON;

        public Properties m_41487_(int max) {
            maxStackSize = max;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
