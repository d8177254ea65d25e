/*
 * Saved world data holding every registered shrine by id, the shrines each player has discovered,
 * private per-player names for them, and the set of disabled shrines. ShrineBlock registers and
 * discovers through it; rename and known read discoveries before anything else, and each change
 * calls m_77762_. load and m_7176_ mirror one another over three NBT lists: Shrines, Players and
 * Disabled.
 */
package com.aldazo.shrine;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.SharedConstants;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;

public class ShrineData extends SavedData {
    public record Entry(UUID id, ResourceKey<Level> dimension, BlockPos pos, String name) {}

    /**
     * LinkedHashMap keeps registration order, which known() returns and which the "Shrine N"
     * numbering follows.
     */
    private final Map<UUID, Entry> shrines = new LinkedHashMap<>();
    /**
     * Player id to shrine id to that player's own name; set only through rename or load, both of
     * which require a known shrine and a non-blank name.
     */
    private final Map<UUID, Map<UUID, String>> names = new HashMap<>();
    private final Set<UUID> disabled = new HashSet<>();

    public boolean isDisabled(UUID id) {
        return disabled.contains(id);
    }

    public void setDisabled(UUID id, boolean off) {
        if (off) disabled.add(id); else disabled.remove(id);
        m_77762_();
    }

    /**
     * Player id to the shrine ids that player has discovered; names are saved only for players
     * present here.
     */
    private final Map<UUID, Set<UUID>> discoveries = new HashMap<>();

    /**
     * Whatever level is passed, the lookup goes through m_129783_() of its server, so all callers
     * share the instance stored under this key.
     */
    public static ShrineData get(ServerLevel level) {
        return level.m_7654_().m_129783_().m_8895_().m_164861_(ShrineData::load, ShrineData::new,
                "forgotten_portal_shrine");
    }

    public Entry register(ServerLevel level, BlockPos pos, String name) {
        // Linear scan by dimension and position, so repeated calls for one spot return the same id
        // and mark nothing changed.
        for (Entry e : shrines.values()) if (e.dimension().equals(level.m_46472_()) && e.pos().equals(pos)) return e;
        // A blank name becomes "Shrine " plus the count after adding, e.g. "Shrine 3" with two
        // stored; other names are cut to 48 chars without cleanName.
        Entry e = new Entry(UUID.randomUUID(), level.m_46472_(), pos.m_7949_(),
                name.isBlank() ? "Shrine " + (shrines.size() + 1) : name.substring(0, Math.min(48, name.length())));
        shrines.put(e.id(), e);
        m_77762_();
        return e;
    }

    public void discover(UUID player, UUID shrine) {
        // add returns false for a repeat discovery, so only new ones are marked changed.
        if (discoveries.computeIfAbsent(player, k -> new HashSet<>()).add(shrine)) m_77762_();
    }

    public List<Entry> known(UUID player) {
        // Yields copies whose name is replaced by this player's display name, in registration
        // order; shrines the player has not discovered are left out.
        return shrines.values().stream().filter(e -> knows(player, e.id()))
                .map(e -> new Entry(e.id(), e.dimension(), e.pos(), displayName(player, e.id()))).toList();
    }

    public Entry entry(UUID id) {
        return shrines.get(id);
    }

    public String displayName(UUID player, UUID id) {
        Entry e = shrines.get(id);
        // Falls back to the shared name, or to an empty string when the id is not registered.
        return names.getOrDefault(player, Map.of()).getOrDefault(id, e == null ? "" : e.name());
    }

    public static String cleanName(String value) {
        String cleaned = SharedConstants.m_136190_(value).strip();
        // Keeps at most 48 chars after filtering and stripping; if the 48th char is a high
        // surrogate the cut moves to 47 so a surrogate pair is not split.
        if (cleaned.length() > 48) {
            int end = 48;
            if (Character.isHighSurrogate(cleaned.charAt(end - 1))) end--;
            cleaned = cleaned.substring(0, end);
        }
        return cleaned;
    }

    public boolean rename(UUID player, UUID shrine, String value) {
        String name = cleanName(value);
        // Rejects without changes when the player hasn't discovered the shrine, the shrine isn't
        // registered, or the cleaned name is blank.
        if (!knows(player, shrine) || !shrines.containsKey(shrine) || name.isBlank()) return false;
        names.computeIfAbsent(player, k -> new HashMap<>()).put(shrine, name);
        m_77762_();
        return true;
    }

    public boolean knows(UUID player, UUID id) {
        return discoveries.getOrDefault(player, Set.of()).contains(id);
    }

    static ShrineData load(CompoundTag tag) {
        ShrineData data = new ShrineData();
        // List type 10 selects compound tags and 8 string tags, matching the CompoundTag casts and
        // the UUID.fromString parsing here.
        for (Tag t : tag.m_128437_("Shrines", 10)) {
            CompoundTag n = (CompoundTag) t;
            Entry e = new Entry(n.m_128342_("Id"),
                    ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(n.m_128461_("Dimension"))),
                    BlockPos.m_122022_(n.m_128454_("Pos")), n.m_128461_("Name"));
            data.shrines.put(e.id(), e);
        }
        for (Tag t : tag.m_128437_("Players", 10)) {
            CompoundTag n = (CompoundTag) t;
            Set<UUID> ids = new HashSet<>();
            // UUID.fromString throws on a malformed entry, which aborts the whole load.
            for (Tag id : n.m_128437_("Known", 8)) ids.add(UUID.fromString(id.m_7916_()));
            UUID player = n.m_128342_("Player");
            data.discoveries.put(player, ids);
            for (Tag alias : n.m_128437_("Names", 10)) {
                CompoundTag a = (CompoundTag) alias;
                UUID id = a.m_128342_("Shrine");
                String name = cleanName(a.m_128461_("Name"));
                // Aliases are re-cleaned and kept only for registered shrines the player knows,
                // the same rules rename applies; shrines are read first so this containsKey check
                // sees them.
                if (ids.contains(id) && data.shrines.containsKey(id) && !name.isBlank())
                    data.names.computeIfAbsent(player, k -> new HashMap<>()).put(id, name);
            }
        }
        for (Tag id : tag.m_128437_("Disabled", 8)) data.disabled.add(UUID.fromString(id.m_7916_()));
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag entries = new ListTag();
        for (Entry e : shrines.values()) {
            CompoundTag n = new CompoundTag();
            n.m_128362_("Id", e.id());
            n.m_128359_("Dimension", e.dimension().m_135782_().toString());
            // Position is packed into a long here and read back by BlockPos.m_122022_ in load.
            n.m_128356_("Pos", e.pos().m_121878_());
            n.m_128359_("Name", e.name());
            entries.add(n);
        }
        tag.m_128365_("Shrines", entries);
        ListTag players = new ListTag();
        discoveries.forEach((player, ids) -> {
            CompoundTag n = new CompoundTag();
            n.m_128362_("Player", player);
            ListTag known = new ListTag();
            ids.forEach(id -> known.add(StringTag.m_129297_(id.toString())));
            n.m_128365_("Known", known);
            ListTag aliases = new ListTag();
            // Only aliases of players with discoveries are written; rename requires a discovery,
            // so every stored alias has an entry here.
            names.getOrDefault(player, Map.of()).forEach((id, name) -> {
                CompoundTag a = new CompoundTag();
                a.m_128362_("Shrine", id);
                a.m_128359_("Name", name);
                aliases.add(a);
            });
            n.m_128365_("Names", aliases);
            players.add(n);
        });
        tag.m_128365_("Players", players);
        ListTag off = new ListTag();
        disabled.forEach(id -> off.add(StringTag.m_129297_(id.toString())));
        tag.m_128365_("Disabled", off);
        return tag;
    }
}
