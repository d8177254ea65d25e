// Stand-in for the game's ParticleTypes.
package net.minecraft.core.particles;

public final class ParticleTypes {
  public static final ParticleOptions f_123745_ = new ParticleOptions("minecraft:soul_fire_flame");
  public static final ParticleOptions f_123762_ = new ParticleOptions("minecraft:smoke");
}
