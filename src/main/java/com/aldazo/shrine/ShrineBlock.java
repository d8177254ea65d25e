/*
 * Altar or column block of a shrine, carrying an ACTIVE flag whose state function gives 12 when
 * set and 2 when not. Using either block resolves the altar position, registers the shrine in
 * ShrineData, then routes the player to renaming, activation or the shrine menu. Replacing an
 * altar with a different block clears VEIL blocks from a fixed 7 by 9 area next to it.
 */
package com.aldazo.shrine;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

public class ShrineBlock extends Block {
    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    /**
     * True makes this block a column that defers to the altar it resolves; false makes it the
     * altar itself.
     */
    private final boolean column;

    public ShrineBlock(boolean column) {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60913_(-1, 3_600_000).m_278166_(PushReaction.BLOCK).m_222994_()
                .m_60953_(state -> state.m_61143_(ACTIVE) ? 12 : 2).m_60918_(SoundType.f_56742_));
        this.column = column;
        // ACTIVE defaults to false in the default state.
        m_49959_(f_49792_.m_61090_().m_61124_(ACTIVE, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Declares ACTIVE in the state definition; the m_61124_(ACTIVE, false) call in the
        // constructor relies on it being present.
        builder.m_61104_(ACTIVE);
    }

    @Override
    public void m_6810_(BlockState oldState, Level level, BlockPos pos, BlockState newState, boolean moving) {
        // Runs only for altars, only when the block itself changes rather than just its state
        // (ACTIVE flipping keeps the same block), and only where f_46443_ is false.
        if (!column && !oldState.m_60713_(newState.m_60734_()) && !level.f_46443_) {
            BlockPos base = pos.m_7918_(0, -1, -3);
            // Covers x from pos-3 to pos+3 and y from pos.y to pos.y+8 (base is one lower, so y=1
            // is pos.y) at z = pos.z - 3, 63 cells; only cells holding VEIL go to m_7471_.
            for (int x = -3; x <= 3; x++) for (int y = 1; y <= 9; y++) {
                BlockPos p = base.m_7918_(x, y, 0);
                if (level.m_8055_(p).m_60713_(ShrineMod.VEIL.get())) level.m_7471_(p, false);
            }
        }
        // Called in every case, after the veil scan, so the inherited handling still runs.
        super.m_6810_(oldState, level, pos, newState, moving);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The casts below depend on this early return; when f_46443_ is true the use just reports
        // SUCCESS.
        if (level.f_46443_) return InteractionResult.SUCCESS;
        ServerPlayer serverPlayer = (ServerPlayer) player;
        ServerLevel serverLevel = (ServerLevel) level;
        // A column sits five blocks east of its altar, and every lookup below uses the altar
        // position.
        BlockPos altar = column ? pos.m_122025_(5) : pos;
        // Everything after this needs an altar block at the resolved position; otherwise the
        // player is told and nothing is registered.
        if (!level.m_8055_(altar).m_60713_(ShrineMod.ALTAR.get())) {
            serverPlayer.m_213846_(Component.m_237115_("message.forgotten_portal_shrine.missing_altar"));
            return InteractionResult.CONSUME;
        }
        ShrineStructure.upgradeLegacy(serverLevel, altar);
        ShrineData data = ShrineData.get(serverLevel);
        // Returns the existing entry for this dimension and position, or creates one with an
        // automatic name because the name passed is empty.
        ShrineData.Entry entry = data.register(serverLevel, altar, "");
        // When m_6144_ is true the use becomes a rename request, allowed only after the player has
        // discovered this shrine.
        if (serverPlayer.m_6144_()) {
            if (!data.knows(serverPlayer.m_20148_(), entry.id())) {
                serverPlayer.m_213846_(Component.m_237115_("message.forgotten_portal_shrine.rename_discover_first"));
            } else {
                ShrineRenameMenu.open(serverPlayer, altar, entry.id());
            }
            return InteractionResult.CONSUME;
        }
        // A column cannot activate an inactive shrine; a disabled shrine skips this check and
        // falls through to the menu.
        if (column && !level.m_8055_(altar).m_61143_(ACTIVE) && !data.isDisabled(entry.id())) {
            serverPlayer.m_213846_(Component.m_237115_("message.forgotten_portal_shrine.activate_first"));
            return InteractionResult.CONSUME;
        }
        // Recorded on every use that reaches here, so the first use both discovers and activates.
        data.discover(serverPlayer.m_20148_(), entry.id());
        // Example: the first use of an inactive, enabled altar activates it and plays the sound;
        // any later use, or any use of a disabled shrine, opens ShrineMenu with 0 as its last
        // argument instead.
        if (!level.m_8055_(altar).m_61143_(ACTIVE) && !data.isDisabled(entry.id())) {
            ShrineStructure.setActive(serverLevel, altar, true);
            level.m_5594_(null, altar, SoundEvents.f_11736_, SoundSource.BLOCKS, 1, .7f);
            serverPlayer.m_213846_(Component.m_237110_("message.forgotten_portal_shrine.activated", entry.name()));
        } else ShrineMenu.open(serverPlayer, altar, entry.id(), 0);
        return InteractionResult.CONSUME;
    }
}
