// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
  public static final SoundEvent f_11736_ = new SoundEvent(new ResourceLocation("block.beacon.activate"));
  public static final SoundEvent f_11738_ = new SoundEvent(new ResourceLocation("block.beacon.deactivate"));
  public static final SoundEvent f_11852_ = new SoundEvent(new ResourceLocation("entity.enderman.teleport"));
}
