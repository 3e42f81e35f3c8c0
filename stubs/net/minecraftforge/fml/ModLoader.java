// Stand-in for Forge's mod loader.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    private final Path configDir;
    private final List<FMLJavaModLoadingContext> mods = new ArrayList<>();

    public ModLoader(Path gameDir) {
        configDir = gameDir.resolve("config");
    }

    /**
     * Mods are found only among classes in the folder that holds META-INF/mods.toml, and each is
     * built with its no-argument constructor.
     */
    public void load() throws Exception {
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        Path root = Path.of(classLoader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
            classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, classLoader));
        }
        for (Config modToml : new TomlParser().parse(Files.readString(root.resolve("META-INF/mods.toml"))).<List<Config>>get("mods")) {
            String modId = modToml.get("modId");
            FMLJavaModLoadingContext mod = new FMLJavaModLoadingContext(modId);
            mods.add(mod);
            classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
                    .orElseThrow(() -> new IllegalStateException("No @Mod class found for mod " + modId)).getConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Only subscribers that list the client side are registered, as on a game client.
                if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? mod.getModEventBus() : MinecraftForge.EVENT_BUS).register(c);
                }
            }
            mod.getModEventBus().post(new RegistryEvent.Register());
            loadConfigs(mod, new ModConfigEvent.Loading());
            mod.getModEventBus().post(new FMLClientSetupEvent());
        }
    }

    // After the player edited the config files.
    public void reload() throws IOException {
        // Reloads only when called, while Forge watches the files and reloads them when they
        // change.
        for (FMLJavaModLoadingContext mod : mods) loadConfigs(mod, new ModConfigEvent.Reloading());
    }

    private void loadConfigs(FMLJavaModLoadingContext mod, ModConfigEvent event) throws IOException {
        for (ModConfig config : mod.configs) {
            // Every config type is read from the game's config folder, while Forge keeps server
            // configs in each world's serverconfig folder.
            config.spec().load(configDir.resolve(config.fileName()));
            mod.getModEventBus().post(event);
        }
    }
}
