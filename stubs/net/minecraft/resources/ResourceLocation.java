// Stand-in for the game's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
  public ResourceLocation(String id) { this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1)); }
  public String getNamespace() { return namespace; }
  public String getPath() { return path; }
  public String toString() { return namespace + ":" + path; }
}
