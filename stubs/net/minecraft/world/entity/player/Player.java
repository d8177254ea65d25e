// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Player {
  protected Level level;
  private final UUID uuid;
  private final String name;
  private double x, y, z;
  public float yaw, pitch, f_19789_;
  public double[] motion = new double[3];
  public boolean alive = true, shiftKeyDown;
  private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
  private final Abilities abilities = new Abilities();
  private final ItemCooldowns cooldowns = new ItemCooldowns();
  private final CompoundTag persistentData = new CompoundTag();
  public final Inventory inventory = new Inventory(this);
  public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
    public boolean m_6875_(Player player) { return true; }
  };
  public AbstractContainerMenu f_36096_ = inventoryMenu;

  public Player(Level level, UUID uuid, String name) { this.level = level; this.uuid = uuid; this.name = name; }
  public Level m_9236_() { return level; }
  public UUID m_20148_() { return uuid; }
  public String getName() { return name; }
  public double m_20185_() { return x; }
  public double m_20186_() { return y; }
  public double m_20189_() { return z; }
  public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  /**
   * Always 0.6 by 1.8, ignoring crouching and other poses, unlike the game.
   */
  public AABB m_20191_() { return new AABB(x - .3, y, z - .3, x + .3, y + 1.8, z + .3); }
  public double m_20275_(double px, double py, double pz) { return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz); }
  public void m_20334_(double dx, double dy, double dz) { motion = new double[] {dx, dy, dz}; }
  public boolean m_6084_() { return alive; }
  public boolean m_6144_() { return shiftKeyDown; }
  public void m_8127_() {}
  public CompoundTag getPersistentData() { return persistentData; }
  public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
  public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
  public Abilities m_150110_() { return abilities; }
  public ItemCooldowns m_36335_() { return cooldowns; }
  public boolean m_36326_() { return abilities.mayBuild; }
  public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.mayBuild; }
  /**
   * Both message calls drop their text, while the game shows it to the player.
   */
  public void m_213846_(Component message) {}
  public void m_5661_(Component message, boolean actionBar) {}
  /**
   * Opens no menu and always gives an empty id, unlike the game's player.
   */
  public OptionalInt m_5893_(SimpleMenuProvider provider) { return OptionalInt.empty(); }
  public void m_6915_() { f_36096_ = inventoryMenu; }

  public void lookAt(double tx, double ty, double tz) {
    double dx = tx - x, dy = ty - y - 1.62, dz = tz - z;
    yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
    pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.hypot(dx, dz)));
  }
}
