// Stand-in for the game's client main: the example session, the game's part played around the mod.
package net.minecraft.client.main;

import java.util.HashMap;
import com.aldazo.shrine.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
  @SuppressWarnings("unchecked")
  public static void main(String[] args) throws Exception {
    ModLoader.load(Dist.CLIENT);
    MinecraftServer server = new MinecraftServer(pos -> (pos.m_123342_() <= 63 ? Blocks.f_152544_ : Blocks.f_50016_).m_49966_(), new HashMap<>());
    ServerLevel level = server.m_129783_();
    var feature = (Feature<NoneFeatureConfiguration>) ShrineMod.SHRINE.get();
    System.out.println("World generation from 0, 70, 0 placed a shrine: " + feature.m_142674_(new FeaturePlaceContext<>(level, new BlockPos(0, 70, 0), null))
        + ", its altar at 0, 64, 3 is " + Component.m_237115_(level.m_8055_(new BlockPos(0, 64, 3)).m_60734_().getDescriptionId()).getString());

    ServerPlayer alex = server.addPlayer("Alex", Level.OVERWORLD, 40.5, 64, 3.5);
    Minecraft.getInstance().login(alex);
    alex.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ShrineMod.SHRINE_SEAL.get(), 3).m_41714_(Component.m_237113_("Riverside")));
    alex.lookAt(40.5, 64, 0.5);
    System.out.println("Alex uses a seal named Riverside, aiming at the ground at 40, 63, 0:");
    ShrineMod.SHRINE_SEAL.get().m_7203_(level, alex, InteractionHand.MAIN_HAND);
    print(alex);

    alex.m_8999_(level, 0.5, 64, 5.5, 180, 0);
    System.out.println("Alex uses the generated altar, twice:");
    use(alex, new BlockPos(0, 64, 3));
    use(alex, new BlockPos(0, 64, 3));
    ChestMenu menu = (ChestMenu) alex.f_36096_;
    ItemStack icon = menu.getContainer().getItem(0);
    System.out.println("  the travel menu shows " + icon.m_41786_().getString() + ": "
        + Component.Serializer.fromJson(icon.getTag().getCompound("display").m_128437_("Lore", 8).get(0).m_7916_()).getString());
    alex.handleContainerClick(menu.f_38840_, 0, 0, ClickType.PICKUP);
    System.out.printf("  a click on it takes Alex to %.1f, %.1f, %.1f%n", alex.m_20185_(), alex.m_20186_(), alex.m_20189_());

    System.out.println("Alex sneaks, uses the Riverside altar and types a name into the screen:");
    alex.shiftKeyDown = true;
    use(alex, new BlockPos(40, 64, 0));
    Minecraft client = Minecraft.getInstance();
    GuiGraphics graphics = new GuiGraphics();
    client.screen.m_88315_(graphics, 0, 0, 0);
    System.out.println("  the screen shows: " + graphics.drawn.stream().filter(line -> line.startsWith("text")).map(line -> line.replaceAll("^\\S+ \\S+ ", "")).toList());
    client.keyPress(65, 2);
    client.type("Old Mill");
    client.keyPress(257, 0);
    server.tick();
    print(alex);

    BlockPos stone = new BlockPos(4, 67, 0);
    System.out.println("Breaking the eternal stone at 4, 67, 0 is refused: "
        + MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, stone, level.m_8055_(stone), alex)));
    MinecraftServer next = new MinecraftServer(pos -> Blocks.f_50016_.m_49966_(), server.save());
    System.out.println("Saved, and loaded by a new server, Alex's shrines are:");
    for (ShrineData.Entry entry : ShrineData.get(next.m_129783_()).known(alex.m_20148_())) System.out.println("  " + entry.name() + " at " + entry.pos());
  }

  private static void use(ServerPlayer player, BlockPos pos) {
    var level = player.m_284548_();
    level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
    print(player);
  }

  private static void print(ServerPlayer player) {
    player.messages.forEach(message -> System.out.println("  " + (message.actionBar() ? "[action bar] " : "") + message.text().getString()));
    player.messages.clear();
  }
}
