// Stand-in for the game's ClipContext: only its fluid mode is named.
package net.minecraft.world.level;

public class ClipContext {
    public enum Fluid { NONE, SOURCE_ONLY, ANY }
}
