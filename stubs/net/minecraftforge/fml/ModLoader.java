// Stand-in for Forge's mod loader (host-facing): finds, checks, constructs and sets up the mods on the classpath.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    /** Loads every mod whose mods.toml is on the classpath, as a game of the given side does. */
    public static void load(Dist dist) throws IOException, ReflectiveOperationException, URISyntaxException {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<EventBus> modBuses = new ArrayList<>();
        Component.LANG.put("gui.cancel", "Cancel"); // the one entry of the game's own lang that the mods use
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path file = Paths.get(toml.toURI());
            Set<String> ids = modIds(Files.readAllLines(file));
            List<Class<?>> classes = classesUnder(file.getParent().getParent(), loader);
            for (Class<?> modClass : classes) {
                Mod mod = modClass.getAnnotation(Mod.class);
                if (mod == null) continue;
                if (!ids.contains(mod.value())) throw new IllegalStateException("Mod " + mod.value() + " in " + modClass.getName() + " is not listed in mods.toml");
                EventBus modBus = new EventBus(true);
                modBuses.add(modBus);
                FMLJavaModLoadingContext.setCurrent(modBus);
                try {
                    modClass.getDeclaredConstructor().newInstance();
                } finally {
                    FMLJavaModLoadingContext.setCurrent(null);
                }
                for (Class<?> subscriber : classes) {
                    Mod.EventBusSubscriber s = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                    if (s != null && (s.modid().isEmpty() || s.modid().equals(mod.value())) && List.of(s.value()).contains(dist))
                        (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
                }
                try (InputStream lang = loader.getResourceAsStream("assets/" + mod.value() + "/lang/en_us.json")) {
                    if (lang != null) Component.LANG.putAll(new Gson().<Map<String, String>>fromJson(
                            new InputStreamReader(lang, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        }
        for (var registry : ForgeRegistries.ORDER) for (EventBus bus : modBuses) bus.post(new RegisterEvent(registry.getRegistryKey()));
        for (var tab : CreativeModeTabs.TABS.entrySet())
            for (EventBus bus : modBuses) bus.post(new BuildCreativeModeTabContentsEvent(tab.getKey(), tab.getValue()));
        if (dist == Dist.CLIENT) {
            FMLClientSetupEvent setup = new FMLClientSetupEvent();
            for (EventBus bus : modBuses) bus.post(setup);
            setup.runQueuedWork();
        }
    }

    private static Set<String> modIds(List<String> lines) {
        Set<String> ids = new HashSet<>();
        boolean inMods = false;
        for (String line : lines) {
            if (line.trim().startsWith("[")) inMods = line.trim().equals("[[mods]]");
            Matcher m = MOD_ID.matcher(line);
            if (inMods && m.find()) ids.add(m.group(1));
        }
        return ids;
    }

    private static List<Class<?>> classesUnder(Path root, ClassLoader loader) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        return classes;
    }
}
