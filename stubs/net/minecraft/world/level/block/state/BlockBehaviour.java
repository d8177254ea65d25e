// Stand-in for the game's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
  public final Properties properties;

  protected BlockBehaviour(Properties properties) { this.properties = properties; }

  public static class Properties {
    public boolean hasCollision = true, canOcclude = true, replaceable, air, noLoot;
    public float destroyTime, explosionResistance;
    public PushReaction pushReaction = PushReaction.NORMAL;
    public SoundType sound = SoundType.f_56742_;
    public ToIntFunction<BlockState> lightEmission = state -> 0;

    public static Properties m_284310_() { return new Properties(); }
    public Properties m_60910_() { hasCollision = canOcclude = false; return this; }
    public Properties m_60955_() { canOcclude = false; return this; }
    public Properties m_60913_(float destroyTime, float resistance) { this.destroyTime = destroyTime; explosionResistance = Math.max(0, resistance); return this; }
    public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }
    public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
    public Properties m_222994_() { noLoot = true; return this; }
    public Properties m_278166_(PushReaction reaction) { pushReaction = reaction; return this; }
    /**
     * This also marks the block replaceable and turns off collision and occlusion here; in the
     * game this call only marks the block as air.
     */
    public Properties air() { air = replaceable = true; return m_60910_(); }
  }
}
