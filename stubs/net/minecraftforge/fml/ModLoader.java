// Stand-in for Forge's ModLoader.
package net.minecraftforge.fml;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import com.google.gson.Gson;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class ModLoader {
  public static void load(Dist dist) throws Exception {
    ClassLoader loader = ModLoader.class.getClassLoader();
    List<EventBus> buses = new ArrayList<>();
    Component.LANG.put("gui.cancel", "Cancel"); // the one entry of the game's own lang that the mods use
    for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
      Path file = Paths.get(toml.toURI()), root = file.getParent().getParent();
      String mods = Files.readString(file).replaceAll("(?s)\\[\\[dependencies.*", "");
      List<Class<?>> classes = new ArrayList<>();
      try (Stream<Path> walk = Files.walk(root)) {
        for (Path p : walk.filter(p -> p.toString().endsWith(".class")).toList())
          classes.add(Class.forName(root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, loader));
      }
      for (Class<?> modClass : classes) {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) continue;
        if (!mods.contains("modId=\"" + mod.value() + "\"")) throw new IllegalStateException("Mod " + mod.value() + " is not listed in mods.toml");
        EventBus bus = new EventBus(true);
        buses.add(bus);
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
        modClass.getDeclaredConstructor().newInstance();
        FMLJavaModLoadingContext.current = null;
        for (Class<?> c : classes) {
          Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
          // A subscriber that leaves modid at its default empty string never matches here, whereas
          // Forge falls back to the id of the mod that contains the class.
          if (s != null && s.modid().equals(mod.value()) && List.of(s.value()).contains(dist))
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
        }
        try (InputStream lang = loader.getResourceAsStream("assets/" + mod.value() + "/lang/en_us.json")) {
          if (lang != null) new Gson().fromJson(new InputStreamReader(lang, StandardCharsets.UTF_8), Map.class).forEach((k, v) -> Component.LANG.put((String) k, (String) v));
        }
      }
    }
    for (var registry : ForgeRegistries.ORDER) for (EventBus bus : buses) bus.post(new RegisterEvent(registry.getRegistryKey()));
    for (var tab : CreativeModeTabs.TABS.entrySet()) for (EventBus bus : buses) bus.post(new BuildCreativeModeTabContentsEvent(tab.getKey(), tab.getValue()));
    if (dist != Dist.CLIENT) return;
    FMLClientSetupEvent setup = new FMLClientSetupEvent();
    for (EventBus bus : buses) bus.post(setup);
    setup.runQueuedWork();
  }
}
