// Stand-in for the game's client main: the example session, playing the game's part around the mod.
package net.minecraft.client.main;

import com.aldazo.shrine.ShrineData;
import com.aldazo.shrine.ShrineMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        MinecraftServer server = new MinecraftServer(pos -> (pos.m_123342_() <= 63 ? Blocks.f_152544_ : Blocks.f_50016_).m_49966_());
        ServerLevel level = server.m_129783_();

        @SuppressWarnings("unchecked")
        Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) ShrineMod.SHRINE.get();
        boolean placed = feature.m_142674_(new FeaturePlaceContext<>(level, new BlockPos(0, 70, 0), NoneFeatureConfiguration.INSTANCE));
        System.out.println("World generation placed a shrine at origin 0, 70, 0: " + placed + "; altar at 0, 64, 3 is "
                + Component.m_237115_(level.m_8055_(new BlockPos(0, 64, 3)).m_60734_().getDescriptionId()).getString());

        ServerPlayer alex = server.addPlayer("Alex", Level.OVERWORLD, 40.5, 64, 3.5);
        Minecraft.getInstance().login(alex);
        ItemStack seal = new ItemStack(ShrineMod.SHRINE_SEAL.get(), 3);
        seal.m_41714_(Component.m_237113_("Riverside"));
        alex.setItemInHand(InteractionHand.MAIN_HAND, seal);
        alex.lookAt(40.5, 64, 0.5);
        System.out.println("Alex uses a seal named Riverside, aiming at 40, 63, 0:");
        ShrineMod.SHRINE_SEAL.get().m_7203_(level, alex, InteractionHand.MAIN_HAND);
        print(alex);

        BlockPos altar = new BlockPos(0, 64, 3);
        alex.m_8999_(level, 0.5, 64, 5.5, 180, 0);
        System.out.println("Alex uses the generated altar:");
        use(alex, altar);
        print(alex);
        System.out.println("Alex uses it again and opens the travel menu:");
        use(alex, altar);
        ChestMenu menu = (ChestMenu) alex.f_36096_;
        ItemStack icon = menu.getContainer().getItem(0);
        System.out.println("  slot 0: " + icon.m_41786_().getString() + " | "
                + Component.Serializer.fromJson(icon.getTag().getCompound("display").m_128437_("Lore", 8).get(0).m_7916_()).getString());
        alex.handleContainerClick(menu.f_38840_, 0, 0, ClickType.PICKUP);
        System.out.printf("  after the click Alex stands at %.1f, %.1f, %.1f%n", alex.m_20185_(), alex.m_20186_(), alex.m_20189_());

        System.out.println("Alex sneaks and uses the Riverside altar, then types a name in the screen:");
        alex.setShiftKeyDown(true);
        use(alex, new BlockPos(40, 64, 0));
        alex.setShiftKeyDown(false);
        Minecraft client = Minecraft.getInstance();
        GuiGraphics graphics = new GuiGraphics();
        client.screen.m_88315_(graphics, 0, 0, 0);
        graphics.drawn.stream().filter(line -> line.startsWith("text")).forEach(line -> System.out.println("  screen " + line));
        client.keyPress(65, 2);
        client.type("Old Mill");
        client.keyPress(257, 0);
        server.tick();
        print(alex);

        BlockPos stone = new BlockPos(4, 67, 0);
        boolean refused = MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, stone, level.m_8055_(stone), alex));
        System.out.println("Breaking the eternal stone at 4, 67, 0 is refused: " + refused);

        MinecraftServer next = new MinecraftServer(pos -> (pos.m_123342_() <= 63 ? Blocks.f_152544_ : Blocks.f_50016_).m_49966_(), server.save());
        System.out.println("After saving and starting a new server, Alex knows:");
        for (ShrineData.Entry entry : ShrineData.get(next.m_129783_()).known(alex.m_20148_()))
            System.out.println("  " + entry.name() + " in " + entry.dimension().m_135782_() + " at " + entry.pos());
    }

    private static void use(ServerPlayer player, BlockPos pos) {
        ServerLevel level = player.m_284548_();
        level.m_8055_(pos).m_60734_().m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
    }

    private static void print(ServerPlayer player) {
        player.messages.forEach(message -> System.out.println("  " + (message.actionBar() ? "[action bar] " : "") + message.text().getString()));
        player.messages.clear();
    }
}
