// Stand-in for the game's TagKey.
package net.minecraft.tags;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
  private final ResourceLocation location;
  private final Set<T> members;

  @SafeVarargs
  public TagKey(ResourceLocation location, T... members) {
    this.location = location;
    // Members are fixed when the key is made, unlike the game, where tag contents come from loaded
    // data.
    this.members = Set.of(members);
  }

  public boolean contains(T value) { return members.contains(value); }
  public ResourceLocation location() { return location; }
}
