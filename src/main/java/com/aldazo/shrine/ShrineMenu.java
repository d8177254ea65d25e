/*
 * Builds and runs a six-row chest menu that lists the shrines the player knows, except the one in
 * use, 45 to a page. Clicks on it turn pages, switch the source shrine on or off, or send the
 * player to a target. open reads ShrineData, fills a 54-slot icon container and gives it to a new
 * ShrineMenu. The click override then works from the target list and page kept in that instance's
 * fields. An action that changes the icons calls open again instead of editing the container.
 * Travel checks shrine knowledge, a cooldown in the player's persistent data, the destination
 * altar and a free landing cell before moving the player.
 */
package com.aldazo.shrine;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ShrineMenu extends ChestMenu {
  private final ServerPlayer owner;
  private final BlockPos source;
  private final ResourceKey<Level> sourceDimension;
  private final UUID sourceId;
  /**
   * Snapshot taken when the menu was built, so slot s on page p maps to index p * 45 + s until the
   * menu is reopened.
   */
  private final List<ShrineData.Entry> targets;
  private final int page;

  private ShrineMenu(int id, Inventory inventory, SimpleContainer icons, ServerPlayer player, BlockPos source, UUID sourceId,
      List<ShrineData.Entry> targets, int page) {
    super(MenuType.f_39962_, id, inventory, icons, 6);
    owner = player;
    this.source = source;
    // Captured once so the validity check can compare the player's current dimension against the
    // one the menu was opened in.
    sourceDimension = player.m_9236_().m_46472_();
    this.sourceId = sourceId;
    this.targets = targets;
    this.page = page;
  }

  public static void open(ServerPlayer player, BlockPos source, UUID sourceId, int requestedPage) {
    List<ShrineData.Entry> targets = ShrineData.get(player.m_284548_()).known(player.m_20148_()).stream()
        .filter(entry -> !entry.id().equals(sourceId))
        .toList();
    // Clamps the page to the last one that has entries. With 100 targets the last page is (99) /
    // 45 = 2, so a request for 5 becomes 2. With no targets, (-1) / 45 truncates to 0, giving page
    // 0.
    int page = Math.max(0, Math.min(requestedPage, Math.max(0, (targets.size() - 1) / 45)));
    SimpleContainer icons = new SimpleContainer(54);
    // Slots 0 to 44 hold target icons. Slots 45, 47, 49 and 53 in the bottom row are reserved for
    // controls.
    for (int i = 0; i < 45 && page * 45 + i < targets.size(); i++) {
      ShrineData.Entry entry = targets.get(page * 45 + i);
      ItemStack icon = new ItemStack(Items.f_42584_);
      icon.m_41714_(Component.m_237113_(entry.name()));
      ListTag lore = new ListTag();
      // The first lore line shows the target's dimension id and block coordinates. The second is a
      // translated travel hint.
      lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(entry.dimension().m_135782_() + " | "
          + entry.pos().m_123341_() + ", " + entry.pos().m_123342_() + ", " + entry.pos().m_123343_()))));
      lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237115_("menu.forgotten_portal_shrine.travel"))));
      icon.m_41698_("display").m_128365_("Lore", lore);
      icons.m_6836_(i, icon);
    }
    // Slot 22 only shows the empty marker when the list has no entries at all.
    if (targets.isEmpty()) icons.m_6836_(22, icon(Items.f_42676_, "menu.forgotten_portal_shrine.empty"));
    if (page > 0) icons.m_6836_(45, icon(Items.f_42412_, "menu.forgotten_portal_shrine.previous"));
    // The toggle icon and its label follow the source block's current ACTIVE property at the
    // moment of opening.
    boolean active = player.m_284548_().m_8055_(source).m_61143_(ShrineBlock.ACTIVE);
    icons.m_6836_(47, icon(active ? Items.f_42540_ : Items.f_42490_, active ? "menu.forgotten_portal_shrine.turn_off" : "menu.forgotten_portal_shrine.turn_on"));
    icons.m_6836_(49, icon(Items.f_42127_, "menu.forgotten_portal_shrine.close"));
    // The next arrow only appears while later entries exist. With 100 targets, page 1 gives 90 <
    // 100 and shows it, while page 2 gives 135 and does not.
    if ((page + 1) * 45 < targets.size())
      icons.m_6836_(53, icon(Items.f_42412_, "menu.forgotten_portal_shrine.next"));
    // The title receives page + 1, so the first page is shown as 1.
    player.m_5893_(new SimpleMenuProvider((containerId, inventory, menuPlayer) -> new ShrineMenu(
        containerId, inventory, icons, player, source, sourceId, targets, page),
        Component.m_237110_("menu.forgotten_portal_shrine.title", page + 1)));
  }

  private static ItemStack icon(Item item, String key) {
    ItemStack stack = new ItemStack(item);
    stack.m_41714_(Component.m_237115_(key));
    return stack;
  }

  @Override
  public boolean m_6875_(Player player) {
    return player == owner && player.m_9236_().m_46472_().equals(sourceDimension) && player.m_6084_()
        && player.m_20275_(source.m_123341_() + .5, source.m_123342_() + .5, source.m_123343_() + .5) <= 100
        && player.m_9236_().m_8055_(source).m_60713_(ShrineMod.ALTAR.get());
  }

  @Override
  public ItemStack m_7648_(Player player, int i) {
    return ItemStack.f_41583_;
  }

  @Override
  public void m_150399_(int slot, int button, ClickType type, Player player) {
    // Runs before any action, so a stale or foreign menu cannot toggle or travel.
    if (!m_6875_(player)) {
      player.m_6915_();
      return;
    }
    // Any click other than a plain left pickup is ignored.
    if (type != ClickType.PICKUP || button != 0) return;
    if (slot == 47) {
      boolean active = !owner.m_284548_().m_8055_(source).m_61143_(ShrineBlock.ACTIVE);
      ShrineStructure.setActive(owner.m_284548_(), source, active);
      // The disabled flag in ShrineData is kept as the inverse of the new ACTIVE state.
      ShrineData.get(owner.m_284548_()).setDisabled(sourceId, !active);
      owner.m_284548_().m_5594_(null, source, active ? SoundEvents.f_11736_ : SoundEvents.f_11738_,
          SoundSource.BLOCKS, 1, .8f);
      owner.m_213846_(Component.m_237115_(active ?
          "message.forgotten_portal_shrine.switched_on" : "message.forgotten_portal_shrine.switched_off"));
      // Reopening at the same page rebuilds the icons, so the toggle label matches the new state.
      open(owner, source, sourceId, page);
      return;
    }
    if (slot == 49) {
      player.m_6915_();
      return;
    }
    if (slot == 45 && page > 0) {
      open(owner, source, sourceId, page - 1);
      return;
    }
    if (slot == 53 && (page + 1) * 45 < targets.size()) {
      open(owner, source, sourceId, page + 1);
      return;
    }
    // Ignores control slots, player inventory slots and empty icon slots past the end of the list.
    if (slot < 0 || slot >= 45 || page * 45 + slot >= targets.size()) return;
    if (!owner.m_284548_().m_8055_(source).m_61143_(ShrineBlock.ACTIVE)) {
      owner.m_213846_(Component.m_237115_("message.forgotten_portal_shrine.source_off"));
      return;
    }
    ShrineData.Entry dest = targets.get(page * 45 + slot);
    // The list is a snapshot, so knowledge is checked again against current ShrineData before
    // travelling.
    if (!ShrineData.get(owner.m_284548_()).knows(owner.m_20148_(), dest.id())) return;
    // Read from the server's m_129783_ level, not the owner's, so the same clock is used whatever
    // dimension the player is in.
    long now = owner.m_284548_().m_7654_().m_129783_().m_46467_();
    if (now < owner.getPersistentData().m_128454_("ShrineTravelAfter")) {
      owner.m_213846_(Component.m_237115_("message.forgotten_portal_shrine.cooldown"));
      return;
    }
    ServerLevel level = owner.m_284548_().m_7654_().m_129880_(dest.dimension());
    if (level == null) {
      unavailable();
      return;
    }
    level.m_46745_(dest.pos());
    BlockState state = level.m_8055_(dest.pos());
    // The destination must still be an altar and still be active. Otherwise the player only gets
    // the unavailable message.
    if (!state.m_60713_(ShrineMod.ALTAR.get()) || !state.m_61143_(ShrineBlock.ACTIVE)) {
      unavailable();
      return;
    }
    // Look for a safe two-block-high spot with solid floor in front of the target altar.
    BlockPos landing = null;
    // Tries the row at z + 1 first, x from -1 to 1, then the row at z + 2. The first cell that
    // passes wins.
    for (int z = 1; z <= 2 && landing == null; z++) for (int x = -1; x <= 1 && landing == null; x++) {
      BlockPos test = dest.pos().m_7918_(x, 0, z);
      level.m_46745_(test);
      BlockState floor = level.m_8055_(test.m_7495_());
      if (!level.m_6857_().m_61937_(test) || !floor.m_60783_(level, test.m_7495_(), Direction.UP)
          || floor.m_60713_(Blocks.f_50450_)
          || floor.m_60713_(Blocks.f_50683_)
          || floor.m_60713_(Blocks.f_50684_)
          || !level.m_8055_(test).m_60795_() || !level.m_8055_(test.m_7494_()).m_60795_()
          || !level.m_45756_(owner, owner.m_20191_().m_82386_(test.m_123341_() + .5 - owner.m_20185_(),
          test.m_123342_() - owner.m_20186_(), test.m_123343_() + .5 - owner.m_20189_())))
        continue;
      landing = test;
    }
    if (landing == null) {
      owner.m_213846_(Component.m_237115_("message.forgotten_portal_shrine.unsafe"));
      return;
    }
    // The player call and m_8127_ run before the move, and motion and f_19789_ are zeroed after
    // it, so the player arrives still.
    owner.m_6915_();
    owner.m_8127_();
    owner.m_8999_(level, landing.m_123341_() + .5, landing.m_123342_(), landing.m_123343_() + .5, 180, 0);
    owner.m_20334_(0, 0, 0);
    owner.f_19789_ = 0;
    // Blocks the next trip until the clock passes now + 60.
    owner.getPersistentData().m_128356_("ShrineTravelAfter", now + 60);
    level.m_5594_(null, landing, SoundEvents.f_11852_, SoundSource.PLAYERS, 1, .8f);
  }

  private void unavailable() {
    owner.m_213846_(Component.m_237115_("message.forgotten_portal_shrine.unavailable"));
  }
}
