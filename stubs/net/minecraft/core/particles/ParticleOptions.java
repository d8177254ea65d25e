// Stand-in for the game's particle type: a particle id the level records when one is spawned.
package net.minecraft.core.particles;

public record ParticleOptions(String id) {}
