/*
 * Builds and maintains a shrine: a 13-by-8 footprint whose floor sits at a base position, with a
 * stepped stone frame on the z -1..0 rows and an altar at base offset (0, 1, 3). findSpawn and
 * itemPlacement look for a base whose ground heights differ by at most 3, then confirm it with
 * fits before build places blocks. The altar's ACTIVE state drives setActive and awaken, which
 * fill or clear VEIL inside the frame opening. Chunk loads queue a scan that hands each ALTAR or
 * COLUMN block to removeLegacyColumn, and upgradeLegacy rebuilds layouts it recognises by marker
 * blocks.
 */
package com.aldazo.shrine;

import net.minecraft.core.BlockPos;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.level.ChunkEvent;

public final class ShrineStructure {
    private static void put(LevelAccessor level, BlockPos base, int x, int y, int z, BlockState state) {
        level.m_7731_(base.m_7918_(x, y, z), state, 2);
    }

    /**
     * Example: (1, 0, 3) sums to 4 and gives TILES, while (-1, 0, 0) sums to -1, which floorMod
     * turns into 3, giving STONE, so the pattern stays regular across negative offsets.
     */
    private static BlockState stone(int x, int y, int z) {
        return (Math.floorMod(x + y + z, 4) == 0 ? ShrineMod.TILES : ShrineMod.STONE).get().m_49966_();
    }

    /**
     * Checks the footprint build uses, x -6..6 and z -2..5: each cell from 1 to 11 above base must
     * pass the tests below, and with naturalCandidate the floor cell must also pass m_60804_.
     */
    public static boolean fits(LevelAccessor level, BlockPos base, boolean naturalCandidate) {
        // The base must be at least 5 above m_141937_ and base y + 12 must stay below m_151558_,
        // which leaves room for build's 4 fill rows below and its light at 11.
        if (base.m_123342_() < level.m_141937_() + 5 || base.m_123342_() + 12 >= level.m_151558_()) return false;
        for (int x = -6; x <= 6; x++) for (int z = -2; z <= 5; z++) {
            BlockPos ground = base.m_7918_(x, 0, z);
            if (naturalCandidate && !level.m_8055_(ground).m_60804_(level, ground)) return false;
            for (int y = 1; y <= 11; y++) {
                var state = level.m_8055_(base.m_7918_(x, y, z));
                // Since && binds tighter than ||, a cell is refused when it fails all three block
                // tests, or when its fluid state fails m_76178_ whatever the block is.
                if (!state.m_60795_() && !state.m_247087_() && !state.m_204336_(BlockTags.f_13035_) || !state.m_60819_().m_76178_()) return false;
            }
        }
        return true;
    }

    /**
     * Tries square rings of radius 8, 12, and so on up to 32, first the point radius cells along
     * +z, then the rest of the ring in steps of 4; radius 8 gives 16 points. The first candidate
     * wins, and null means all seven rings failed.
     */
    public static BlockPos findSpawn(ServerLevel server, BlockPos start) {
        for (int radius = 8; radius <= 32; radius += 4) {
            BlockPos candidate = spawnCandidate(server, start.m_7918_(0, 0, radius));
            if (candidate != null) return candidate;
            for (int x = -radius; x <= radius; x += 4) for (int z = -radius; z <= radius; z += 4) {
                // Keeps only points on the ring's edge and skips the (0, radius) point already
                // tried.
                if (Math.max(Math.abs(x), Math.abs(z)) != radius || x == 0 && z == radius) continue;
                candidate = spawnCandidate(server, start.m_7918_(x, 0, z));
                if (candidate != null) return candidate;
            }
        }
        return null;
    }

    /**
     * Used by findSpawn, so spawn sites always need natural ground.
     */
    private static BlockPos spawnCandidate(ServerLevel server, BlockPos centre) {
        return spawnCandidate(server, centre, true);
    }

    /**
     * The base goes three cells toward -z from target, so the altar at base offset (0, 1, 3) lands
     * on target's column.
     */
    public static BlockPos itemPlacement(ServerLevel server, BlockPos target) {
        BlockPos centre = target.m_7918_(0, 0, -3);
        // Starting the bounds inverted lets the first column set both.
        int highest = server.m_141937_(), lowest = server.m_151558_();
        for (int x = -6; x <= 6; x++) for (int z = -2; z <= 5; z++) {
            BlockPos support = null;
            // Scans each column from 3 above target down to 3 below; the first cell passing
            // m_60804_ is its support, and a column with none in those 7 cells refuses the
            // placement.
            for (int y = target.m_123342_() + 3; y >= target.m_123342_() - 3; y--) {
                var pos = new BlockPos(centre.m_123341_() + x, y, centre.m_123343_() + z);
                var state = server.m_8055_(pos);
                if (!state.m_60804_(server, pos)) continue;
                // A support failing the m_60800_, fluid, m_7702_ or protection checks refuses the
                // whole placement instead of searching lower.
                if (state.m_60800_(server, pos) < 0 || !state.m_60819_().m_76178_()
                    || server.m_7702_(pos) != null || ShrineProtection.protectedState(state)) return null;
                support = pos;
                break;
            }
            if (support == null) return null;
            // The base goes on the highest support; spans over 3 are refused, for example supports at
            // 64 and 68 give 68 - 64 = 4.
            highest = Math.max(highest, support.m_123342_());
            lowest = Math.min(lowest, support.m_123342_());
            if (highest - lowest > 3) return null;
        }
        BlockPos base = new BlockPos(centre.m_123341_(), highest, centre.m_123343_());
        return fits(server, base, false) ? base : null;
    }

    /**
     * Reads each column's surface from the MOTION_BLOCKING_NO_LEAVES heightmap and tests the
     * ground position taken from it; with requireNatural only the grass checks and the listed tags
     * and blocks count. The same 3-block spread rule applies, and fits skips its ground test
     * because the ground was checked here.
     */
    private static BlockPos spawnCandidate(ServerLevel server, BlockPos centre, boolean requireNatural) {
        int highest = server.m_141937_();
        int lowest = server.m_151558_();
        for (int x = -6; x <= 6; x++) for (int z = -2; z <= 5; z++) {
            var column = centre.m_7918_(x, 0, z);
            var surface = server.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, column);
            var ground = surface.m_7495_();
            // Any column outside the m_6857_ bound refuses the site.
            if (!server.m_6857_().m_61937_(ground)) return null;
            var state = server.m_8055_(ground);
            boolean isGrass = state.m_60713_(Blocks.f_50127_) || state.m_60713_(Blocks.f_152544_) || state.m_204336_(BlockTags.f_144274_);
            boolean natural = isGrass || state.m_204336_(BlockTags.f_13029_) || state.m_204336_(BlockTags.f_13061_)
                || state.m_60713_(Blocks.f_49994_) || state.m_60713_(Blocks.f_50129_);
            if (requireNatural && !natural || !state.m_60804_(server, ground) || state.m_60800_(server, ground) < 0
                || !state.m_60819_().m_76178_() || server.m_7702_(ground) != null || ShrineProtection.protectedState(state)) return null;
            highest = Math.max(highest, ground.m_123342_());
            lowest = Math.min(lowest, ground.m_123342_());
            if (highest - lowest > 3) return null;
        }
        BlockPos base = new BlockPos(centre.m_123341_(), highest, centre.m_123343_());
        return fits(server, base, false) ? base : null;
    }

    /**
     * Clears the footprint before the frame, light, braziers and altar go in, so later steps are
     * not overwritten.
     */
    public static void build(LevelAccessor level, BlockPos b) {
        for (int x = -6; x <= 6; x++) for (int z = -2; z <= 5; z++) {
            // The strip |x| <= 1, z 1..5, leading to the altar is always TILES; the rest of the
            // floor uses the stone pattern.
            put(level, b, x, 0, z, Math.abs(x) <= 1 && z >= 1 ? ShrineMod.TILES.get().m_49966_() : stone(x, 0, z));
            // Fills up to 4 cells below each floor cell, stopping at the first that passes
            // m_60804_, so gaps under the floor are plugged without replacing solid ground.
            for (int depth = 1; depth <= 4; depth++) {
                var pos = b.m_7918_(x, -depth, z);
                if (level.m_8055_(pos).m_60804_(level, pos)) break;
                level.m_7731_(pos, stone(x, -depth, z), 2);
            }
            for (int y = 1; y <= 11; y++) put(level, b, x, y, z, Blocks.f_50016_.m_49966_());
        }
        // Frame rows 1..10 fill cells with inner < |x| <= outer: for y = 4, outer 4 and inner 2
        // give x = ±3 and ±4, and at y = 1 inner -1 fills x -1..1. Rows 2 and 7 and the x = 0
        // column use RUNE.
        for (int y = 1; y <= 10; y++) {
            int outer = outerWidth(y), inner = portalWidth(y);
            for (int x = -outer; x <= outer; x++) if (Math.abs(x) > inner) {
                for (int z = -1; z <= 0; z++) put(level, b, x, y, z,
                    (x == 0 || y == 2 || y == 7 ? ShrineMod.RUNE : ShrineMod.STONE).get().m_49966_());
            }
        }
        // Sits on the frame's top row, which is the single cell x = 0 at y = 10.
        put(level, b, 0, 11, 0, ShrineMod.LIGHT.get().m_49966_());
        for (int side : new int[] {-1, 1}) {
            put(level, b, side * 4, 5, 0, ShrineMod.TILES.get().m_49966_());
            put(level, b, side * 5, 5, 0, ShrineMod.RUNE.get().m_49966_());
            put(level, b, side * 5, 6, 0, ShrineMod.STONE.get().m_49966_());
            put(level, b, side * 6, 6, 0, ShrineMod.RUNE.get().m_49966_());
            put(level, b, side * 6, 7, 0, ShrineMod.BRAZIER.get().m_49966_());
            put(level, b, side * 3, 1, 3, ShrineMod.TILES.get().m_49966_());
            put(level, b, side * 3, 2, 3, ShrineMod.BRAZIER.get().m_49966_());
        }
        put(level, b, 0, 1, 3, ShrineMod.ALTAR.get().m_49966_());
    }

    /**
     * Indexed by y from 0 to 10; callers use 1..10, and any other index throws.
     */
    private static int outerWidth(int y) {
        return new int[] {0, 1, 2, 3, 4, 3, 3, 2, 2, 1, 0}[y];
    }

    /**
     * Half-width of the opening per row, where -1 means none; awaken fills exactly these cells for
     * rows 2..9.
     */
    private static int portalWidth(int y) {
        return new int[] {-1, -1, 0, 1, 2, 2, 2, 1, 1, 0, -1}[y];
    }

    /**
     * Recognises a layout by marker blocks at offsets from b, which reverses the altar's offset
     * (0, 1, 3) from build.
     */
    public static void upgradeLegacy(ServerLevel level, BlockPos altar) {
        removeLegacyColumn(level, altar);
        var b = altar.m_7918_(0, -1, -3);
        boolean original = level.m_8055_(b.m_7918_(-3, 3, 0)).m_60713_(Blocks.f_50225_)
            && level.m_8055_(b.m_7918_(3, 3, 0)).m_60713_(Blocks.f_50225_);
        // build leaves (0, 9, 0) inside the opening, since portalWidth(9) is 0, so its output does
        // not match this test.
        boolean octagonal = level.m_8055_(b.m_7918_(4, 4, 0)).m_60713_(ShrineMod.STONE.get())
            && level.m_8055_(b.m_7918_(0, 9, 0)).m_60713_(ShrineMod.RUNE.get());
        if (original || octagonal) {
            // Read before build replaces the altar with its default state; it is then restored
            // with ACTIVE true and the veil refilled.
            boolean active = level.m_8055_(altar).m_61143_(ShrineBlock.ACTIVE);
            build(level, b);
            if (active) {
                level.m_7731_(altar, ShrineMod.ALTAR.get().m_49966_().m_61124_(ShrineBlock.ACTIVE, true), 3);
                awaken(level, altar);
            }
        } else if (level.m_8055_(b.m_7918_(-4, 4, 0)).m_60713_(ShrineMod.STONE.get())
            && level.m_8055_(b.m_7918_(4, 4, 0)).m_60713_(ShrineMod.STONE.get()))
            for (int side : new int[] {-1, 1}) {
                // Layouts with STONE at (±4, 4, 0) but no other marker keep their frame and only
                // have LIGHT at (±6, 7, 0) swapped for BRAZIER.
                var brazier = b.m_7918_(side * 6, 7, 0);
                if (level.m_8055_(brazier).m_60713_(ShrineMod.LIGHT.get()))
                    level.m_7731_(brazier, ShrineMod.BRAZIER.get().m_49966_(), 3);
            }
    }

    /**
     * Acts only when both chunks pass m_7232_, with block x and z shifted right by 4 giving chunk
     * coordinates, and the blocks really are ALTAR and COLUMN.
     */
    public static void removeLegacyColumn(LevelAccessor level, BlockPos altar) {
        var column = altar.m_122030_(5);
        if (!level.m_7232_(altar.m_123341_() >> 4, altar.m_123343_() >> 4)
            || !level.m_7232_(column.m_123341_() >> 4, column.m_123343_() >> 4)
            || !level.m_8055_(altar).m_60713_(ShrineMod.ALTAR.get())
            || !level.m_8055_(column).m_60713_(ShrineMod.COLUMN.get())) return;
        level.m_7471_(column, false);
        Block[] blocks = {ShrineMod.RUNE.get(), ShrineMod.LIGHT.get(), ShrineMod.TILES.get()};
        // Each cell above the column is checked on its own: cell i + 1 is removed if it holds
        // blocks[i] or the matching vanilla block, so a gap does not stop later cells.
        for (int i = 0; i < blocks.length; i++) {
            var pos = column.m_6630_(i + 1);
            var state = level.m_8055_(pos);
            boolean original = i == 0 && state.m_60713_(Blocks.f_50225_)
                || i == 1 && state.m_60713_(Blocks.f_152490_) || i == 2 && state.m_60713_(Blocks.f_50411_);
            if (state.m_60713_(blocks[i]) || original) level.m_7471_(pos, false);
        }
    }

    /**
     * Ignores non-server levels and queues the cleanup as a TickTask rather than running it inside
     * the load event.
     */
    public static void onChunkLoad(ChunkEvent.Load event) {
        if (!(event.getLevel() instanceof ServerLevel server)) return;
        var pos = event.getChunk().m_7697_();
        server.m_7654_().m_6937_(new TickTask(server.m_7654_().m_129921_(), () -> {
            // The chunk is fetched again by position when the task runs and skipped if m_7131_
            // returns null.
            var chunk = server.m_7726_().m_7131_(pos.f_45578_, pos.f_45579_);
            if (chunk != null) cleanLoadedChunk(server, chunk);
        }));
    }

    /**
     * A column position is mapped through m_122025_(5), mirroring the m_122030_(5) that
     * removeLegacyColumn uses to find the column from the altar.
     */
    static void cleanLoadedChunk(ServerLevel server, LevelChunk chunk) {
        chunk.m_284478_(
            state -> state.m_60713_(ShrineMod.ALTAR.get()) || state.m_60713_(ShrineMod.COLUMN.get()),
            (pos, state) -> removeLegacyColumn(server, state.m_60713_(ShrineMod.ALTAR.get()) ? pos : pos.m_122025_(5)));
    }

    /**
     * Does nothing unless altar holds ALTAR; any column is removed either way before the veil is
     * filled or cleared.
     */
    public static void setActive(ServerLevel level, BlockPos altar, boolean active) {
        if (!level.m_8055_(altar).m_60713_(ShrineMod.ALTAR.get())) return;
        level.m_7731_(altar, level.m_8055_(altar).m_61124_(ShrineBlock.ACTIVE, active), 3);
        removeLegacyColumn(level, altar);
        if (active) {
            awaken(level, altar);
            return;
        }
        var b = altar.m_7918_(0, -1, -3);
        // Clears VEIL over x -3..3 and y 1..9 on the z = 0 row, wider than the widest opening,
        // half-width 2.
        for (int x = -3; x <= 3; x++) for (int y = 1; y <= 9; y++) {
            var pos = b.m_7918_(x, y, 0);
            if (level.m_8055_(pos).m_60713_(ShrineMod.VEIL.get())) level.m_7471_(pos, false);
        }
    }

    /**
     * Only frames with STONE at (±4, 4, 0), cells build places in row 4, are filled; opening cells
     * passing m_60795_ get VEIL and the rest are left.
     */
    public static void awaken(LevelAccessor level, BlockPos altar) {
        var b = altar.m_7918_(0, -1, -3);
        if (!level.m_8055_(b.m_7918_(-4, 4, 0)).m_60713_(ShrineMod.STONE.get())
            || !level.m_8055_(b.m_7918_(4, 4, 0)).m_60713_(ShrineMod.STONE.get())) return;
        for (int y = 2; y <= 9; y++) {
            int width = portalWidth(y);
            for (int x = -width; x <= width; x++) {
                var pos = b.m_7918_(x, y, 0);
                if (level.m_8055_(pos).m_60795_()) level.m_7731_(pos, ShrineMod.VEIL.get().m_49966_(), 3);
            }
        }
    }
}
