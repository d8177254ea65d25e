// Stand-in for the game's Player (Entity and LivingEntity flattened in): position, look, hands, abilities and open menu.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Player {
    protected Level level;
    private final UUID uuid;
    private final String name;
    protected double x, y, z;
    public float yaw, pitch;
    public double motionX, motionY, motionZ;
    public float f_19789_;
    public boolean alive = true;
    private boolean shiftKeyDown;
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private CompoundTag persistentData;
    public final Inventory inventory = new Inventory(this);
    public final AbstractContainerMenu inventoryMenu = new AbstractContainerMenu(null, 0) {
        public boolean m_6875_(Player player) { return true; }

        public ItemStack m_7648_(Player player, int slot) { return ItemStack.f_41583_; }
    };
    public AbstractContainerMenu f_36096_ = inventoryMenu;

    public Player(Level level, UUID uuid, String name) {
        this.level = level;
        this.uuid = uuid;
        this.name = name;
    }

    public Level m_9236_() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public UUID m_20148_() { return uuid; }

    public String getName() { return name; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Host: turns the player's eyes toward a point. */
    public void lookAt(double tx, double ty, double tz) {
        double dx = tx - x, dy = ty - (y + 1.62), dz = tz - z;
        yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
        pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    public AABB m_20191_() { return new AABB(x - .3, y, z - .3, x + .3, y + 1.8, z + .3); }

    public double m_20275_(double px, double py, double pz) {
        return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz);
    }

    public void m_20334_(double dx, double dy, double dz) {
        motionX = dx;
        motionY = dy;
        motionZ = dz;
    }

    public boolean m_6084_() { return alive; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }

    public void m_8127_() {}

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public Abilities m_150110_() { return abilities; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public boolean m_36326_() { return abilities.mayBuild; }

    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.mayBuild; }

    public void m_213846_(Component message) {}

    public void m_5661_(Component message, boolean actionBar) {}

    public OptionalInt m_5893_(SimpleMenuProvider provider) { return OptionalInt.empty(); }

    public void m_6915_() { f_36096_ = inventoryMenu; }
}
