// Stand-in for the game's Item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
  public final int maxStackSize;
  public final Rarity rarity;

  public Item(Properties properties) { maxStackSize = properties.maxStackSize; rarity = properties.rarity; }
  public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
  public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

  public String getDescriptionId() {
    ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
    return "item." + id.getNamespace() + "." + id.getPath();
  }

  public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
    return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
  }

  /**
   * Ignores the fluid mode, so only block shapes are hit, while the game can also stop at fluids.
   */
  protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluid) {
    double reach = player.m_150110_().f_35937_ ? 5 : 4.5, yaw = Math.toRadians(player.yaw), pitch = Math.toRadians(player.pitch);
    // Uses a fixed standing eye height, while the game uses the current pose, which is lower when
    // crouching.
    double[] eye = {player.m_20185_(), player.m_20186_() + 1.62, player.m_20189_()};
    double[] look = {-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch)};
    BlockPos start = BlockPos.containing(eye[0], eye[1], eye[2]);
    BlockHitResult best = new BlockHitResult(HitResult.Type.MISS, start, Direction.UP);
    double bestT = reach;
    for (int x = -6; x <= 6; x++) for (int y = -6; y <= 6; y++) for (int z = -6; z <= 6; z++) {
      BlockPos pos = start.m_7918_(x, y, z);
      AABB box = level.m_8055_(pos).getShape(level, pos).at(pos);
      if (box == null) continue;
      double[] min = {box.minX, box.minY, box.minZ}, max = {box.maxX, box.maxY, box.maxZ};
      double near = 0, far = bestT;
      int axis = -1;
      for (int i = 0; i < 3; i++) {
        if (look[i] == 0) { if (eye[i] < min[i] || eye[i] >= max[i]) far = -1; continue; }
        double t1 = (min[i] - eye[i]) / look[i], t2 = (max[i] - eye[i]) / look[i];
        if (Math.min(t1, t2) > near) { near = Math.min(t1, t2); axis = i; }
        far = Math.min(far, Math.max(t1, t2));
      }
      if (axis < 0 || near > far) continue;
      bestT = near;
      Direction[] faces = look[axis] > 0 ? new Direction[] {Direction.WEST, Direction.DOWN, Direction.NORTH} : new Direction[] {Direction.EAST, Direction.UP, Direction.SOUTH};
      best = new BlockHitResult(pos, faces[axis]);
    }
    return best;
  }

  public static class Properties {
    private int maxStackSize = 64;
    private Rarity rarity = Rarity.COMMON;
    public Properties m_41487_(int max) { maxStackSize = max; return this; }
    public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
  }
}
