// Stand-in for the game's Registry: only a type marker for registry keys.
package net.minecraft.core;

public interface Registry<T> {}
