// Stand-in for the game's DimensionDataStorage.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
  private final String prefix;
  private final Map<String, CompoundTag> files;
  private final Map<String, SavedData> cache = new HashMap<>();
  public DimensionDataStorage(String prefix, Map<String, CompoundTag> files) { this.prefix = prefix; this.files = files; }

  @SuppressWarnings("unchecked")
  public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> factory, String name) {
    CompoundTag f = files.get(prefix + name);
    return (T) cache.computeIfAbsent(name, n -> f != null ? load.apply(f.getCompound("data")) : factory.get());
  }

  public void save() {
    cache.forEach((name, d) -> {
      if (!d.isDirty()) return;
      CompoundTag root = new CompoundTag();
      root.m_128365_("data", d.m_7176_(new CompoundTag()));
      // A fixed data version is written here, not the running game's own.
      root.m_128356_("DataVersion", 3465);
      files.put(prefix + name, root.copy());
      d.setDirty(false);
    });
  }
}
