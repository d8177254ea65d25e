/*
 * Renames one shrine through a menu that holds no items and ignores every click. The server calls
 * open() only after checking that the player knows the shrine. open() sends the altar position,
 * shrine id and current display name in the buffer, and the constructor stores them with the owner
 * and the owner's dimension. m_6875_ re-checks player, dimension, range, altar block and, on the
 * server, the saved shrine entry. rename() runs that same check again before it asks ShrineData to
 * rename.
 */
package com.aldazo.shrine;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

public class ShrineRenameMenu extends AbstractContainerMenu {
    private final Player owner;
    private final BlockPos source;
    private final UUID shrine;
    private final ResourceKey<Level> dimension;
    private final String currentName;

    public ShrineRenameMenu(int id, Inventory inventory, BlockPos source, UUID shrine, String name) {
        super(ShrineMod.RENAME_MENU.get(), id);
        owner = inventory.f_35978_;
        this.source = source.m_7949_();
        this.shrine = shrine;
        // The dimension is taken once, when the menu is built, so a later change of level by the
        // player makes m_6875_ fail.
        dimension = owner.m_9236_().m_46472_();
        currentName = name;
    }

    public static void open(ServerPlayer player, BlockPos altar, UUID shrine) {
        ShrineData data = ShrineData.get(player.m_284548_());
        // A player who does not know the shrine gets no screen and no message.
        if (!data.knows(player.m_20148_(), shrine)) return;
        String name = data.displayName(player.m_20148_(), shrine);
        NetworkHooks.openScreen(player,
                new SimpleMenuProvider((id, inv, menuPlayer) ->
                        new ShrineRenameMenu(id, inv, altar, shrine, name),
                        Component.m_237115_("menu.forgotten_portal_shrine.rename_title")),
                buffer -> {
                    // Written as position, UUID, then the name capped at 48, the same length the
                    // screen passes to m_94199_.
                    buffer.m_130064_(altar);
                    buffer.m_130077_(shrine);
                    buffer.m_130072_(name, 48);
                });
    }

    public BlockPos source() {
        return source;
    }

    public String currentName() {
        return currentName;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        // Returns the empty-stack constant for every index, so no item ever moves.
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_6875_(Player player) {
        // All of these must hold on both sides. The range is measured from the block centre: an
        // altar at (10, 64, -3) is measured from (10.5, 64.5, -2.5) against the bound of 100.
        if (player != owner || !player.m_6084_()
                || !player.m_9236_().m_46472_().equals(dimension)
                || player.m_20275_(source.m_123341_() + .5, source.m_123342_() + .5, source.m_123343_() + .5) > 100D
                || !player.m_9236_().m_8055_(source).m_60713_(ShrineMod.ALTAR.get())) {
            return false;
        }
        // Only a ServerPlayer can reach the saved data, so a client-side player passes once the
        // checks above hold.
        if (player instanceof ServerPlayer server) {
            ShrineData data = ShrineData.get(server.m_284548_());
            ShrineData.Entry entry = data.entry(shrine);
            // The shrine is no longer valid if it was removed, if it now sits in another dimension
            // or at another position, or if the player no longer knows it.
            return entry != null
                    && entry.dimension().equals(dimension)
                    && entry.pos().equals(source)
                    && data.knows(player.m_20148_(), shrine);
        }
        return true;
    }

    boolean rename(ServerPlayer player, String requested) {
        if (!m_6875_(player)) {
            // Only the owner's screen is closed; any other player just gets false.
            if (player == owner) player.m_6915_();
            return false;
        }

        ShrineData data = ShrineData.get(player.m_284548_());
        if (!data.rename(player.m_20148_(), shrine, requested)) {
            // The menu stays open after a rejected name, so the player can try again.
            player.m_213846_(Component.m_237115_("message.forgotten_portal_shrine.rename_invalid"));
            return false;
        }

        player.m_6915_();
        // The name shown is read back from the data, not echoed from the request.
        player.m_213846_(Component.m_237110_("message.forgotten_portal_shrine.renamed",
                data.displayName(player.m_20148_(), shrine)));
        return true;
    }

    @Override
    public void m_150399_(int slot, int button, ClickType clickType, Player player) {
    }
}
