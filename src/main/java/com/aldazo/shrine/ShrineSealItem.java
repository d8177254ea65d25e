/*
 * Places a shrine from the seal item. m_7203_ needs a block hit on its top face; the client stops
 * there and the server calls place(). place() finds a base with ShrineStructure, checks every
 * position of a 13 by 16 by 8 box, snapshots them, builds the shrine and asks for approval with a
 * multi-place event. If approval fails or the build throws, every snapshot is restored in reverse
 * order. On success the shrine is registered, discovered by the player and activated, the item is
 * used up with a cooldown, and a sound and message follow.
 */
package com.aldazo.shrine;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.level.BlockEvent;

public class ShrineSealItem extends Item {
    public ShrineSealItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        BlockHitResult hit = m_41435_(level, player, ClipContext.Fluid.NONE);
        // A miss or a side face shows the hint only on the server, but both sides return m_19100_.
        if (hit.m_6662_() != HitResult.Type.BLOCK || hit.m_82434_() != Direction.UP) {
            if (!level.f_46443_) {
                player.m_5661_(Component.m_237115_("message.forgotten_portal_shrine.seal_ground"), true);
            }
            return InteractionResultHolder.m_19100_(stack);
        }

        if (level.f_46443_) return InteractionResultHolder.m_19090_(stack);

        return place((ServerPlayer) player, hit.m_82425_(), hand)
                ? InteractionResultHolder.m_19096_(stack)
                : InteractionResultHolder.m_19100_(stack);
    }

    boolean place(ServerPlayer player, BlockPos ground, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The stack is read from the hand again; an empty stack, another item, or a failed
        // m_36326_ check returns false with no message.
        if (stack.m_41619_() || !stack.m_150930_(this) || !player.m_36326_()) return false;

        ServerLevel level = player.m_284548_();
        BlockPos base = ShrineStructure.itemPlacement(level, ground);
        if (base == null) return fail(player, "message.forgotten_portal_shrine.seal_space");

        List<BlockSnapshot> previous = new ArrayList<>();
        // x from -6 to 6, z from -2 to 5 and y from -4 to 11 give 13 × 8 × 16 = 1664 positions.
        for (int x = -6; x <= 6; x++) {
            for (int z = -2; z <= 5; z++) {
                BlockPos floor = base.m_7918_(x, 0, z);
                // The no-build check runs once per column, on the y = 0 layer only: 104 checks.
                if (ShrineProtection.noBuild(level, floor)) {
                    return fail(player, "message.forgotten_portal_shrine.seal_space");
                }
                for (int y = -4; y <= 11; y++) {
                    BlockPos pos = base.m_7918_(x, y, z);
                    // Nothing has been changed yet, so the first failing position can simply
                    // return.
                    if (!level.m_6857_().m_61937_(pos) || !level.m_7966_(player, pos)
                            || !player.m_36204_(pos, Direction.UP, stack)) {
                        return fail(player, "message.forgotten_portal_shrine.seal_denied");
                    }
                    // The snapshots are taken before the build, in loop order, and are what the
                    // rollback restores.
                    previous.add(BlockSnapshot.create(level.m_46472_(), level, pos));
                }
            }
        }

        boolean capturing = level.captureBlockSnapshots;
        // Turned off during the build and the rollback, then set back to its saved value in
        // finally.
        level.captureBlockSnapshots = false;
        boolean accepted = false;
        try {
            ShrineStructure.build(level, base);
            // Only positions whose block really changed go into the event; air left as air is
            // dropped.
            List<BlockSnapshot> changed = previous.stream()
                    .filter(snapshot -> !snapshot.getReplacedBlock().equals(snapshot.getCurrentBlock()))
                    .toList();
            BlockEvent.EntityMultiPlaceEvent event = new BlockEvent.EntityMultiPlaceEvent(
                    changed, level.m_8055_(ground), player);
            // accepted starts false, so an exception from build, or either check failing, triggers
            // the rollback in finally.
            accepted = ShrineProtection.approveSealPlacement(event) && level.m_45786_(player);
        } finally {
            if (!accepted) {
                // Restored in reverse of capture order.
                for (int i = previous.size() - 1; i >= 0; i--) {
                    previous.get(i).restore(true, false);
                }
            }
            level.captureBlockSnapshots = capturing;
        }
        if (!accepted) return fail(player, "message.forgotten_portal_shrine.seal_denied");

        ShrineData data = ShrineData.get(level);
        // The shrine's position is the base moved up 1 and along z by 3. It takes the stack's
        // custom name if m_41788_ holds, and "" otherwise.
        ShrineData.Entry entry = data.register(level, base.m_7918_(0, 1, 3),
                stack.m_41788_() ? stack.m_41786_().getString() : "");
        data.discover(player.m_20148_(), entry.id());
        // A new shrine is marked not disabled in the data and active in the world.
        data.setDisabled(entry.id(), false);
        ShrineStructure.setActive(level, entry.pos(), true);

        // No item is used up when m_150110_().f_35937_ is set; the cooldown of 20 applies either
        // way.
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        player.m_36335_().m_41524_(this, 20);
        level.m_5594_(null, entry.pos(), SoundEvents.f_11736_,
                SoundSource.BLOCKS, 1.0F, .8F);
        player.m_213846_(Component.m_237110_("message.forgotten_portal_shrine.seal_placed",
                entry.name(), entry.pos().m_123341_(), entry.pos().m_123342_(), entry.pos().m_123343_()));
        return true;
    }

    private boolean fail(Player player, String key) {
        player.m_5661_(Component.m_237115_(key), true);
        return false;
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip,
                                TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.forgotten_portal_shrine.shrine_seal.tooltip"));
    }
}
