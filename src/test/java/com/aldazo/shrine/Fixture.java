package com.aldazo.shrine;

import java.util.HashMap;

import org.junit.jupiter.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The mod loaded once by the stand-in loader; a new server with flat moss up to y 63, and Alex, for each test. */
abstract class Fixture {
  MinecraftServer server;
  ServerLevel level;
  ServerPlayer alex;
  private static boolean loaded;

  @BeforeAll
  static void load() throws Exception {
    if (!loaded) ModLoader.load(Dist.CLIENT);
    loaded = true;
  }

  @BeforeEach
  void world() {
    server = new MinecraftServer(pos -> (pos.m_123342_() <= 63 ? Blocks.f_152544_ : Blocks.f_50016_).m_49966_(), new HashMap<>());
    level = server.m_129783_();
    alex = server.addPlayer("Alex", Level.OVERWORLD, 0.5, 64, 6.5);
    // Logging Alex in routes client screens and key presses through him.
    Minecraft.getInstance().login(alex);
  }

  /** A shrine built on the moss with its altar at (x, 64, z), active or not. */
  BlockPos shrine(int x, int z, boolean active) {
    BlockPos altar = new BlockPos(x, 64, z);
    // The structure origin is one below the altar and three toward negative z; an altar at (0, 64,
    // 0) builds from (0, 63, -3).
    ShrineStructure.build(level, altar.m_7918_(0, -1, -3));
    if (active) ShrineStructure.setActive(level, altar, true);
    return altar;
  }

  InteractionResult use(ServerPlayer player, BlockPos pos) {
    return level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
  }

  static String lastKey(ServerPlayer player) {
    // Gives null when no message was sent.
    return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1).text().key();
  }

  Block at(int x, int y, int z) { return level.m_8055_(new BlockPos(x, y, z)).m_60734_(); }

  /** Every state in a box around pos, to see that nothing changed. */
  String around(BlockPos pos) {
    StringBuilder states = new StringBuilder();
    // The box is 17 by 19 by 17, or 5491 states, joined into one string so a before/after
    // comparison catches any change.
    for (int x = -8; x <= 8; x++) for (int y = -6; y <= 12; y++) for (int z = -8; z <= 8; z++) states.append(level.m_8055_(pos.m_7918_(x, y, z)));
    return states.toString();
  }
}
