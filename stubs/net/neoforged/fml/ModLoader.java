// Stand-in for FML's mod loading: finds the @Mod classes on the classpath, constructs them and fires the mod-bus events in order.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";

    private final Dist dist;
    /**
     * Every mod shares this one bus, whereas NeoForge gives each mod container its own event bus.
     */
    private final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
    private final List<ModContainer> containers = new ArrayList<>();

    private ModLoader(Dist dist) {
        this.dist = dist;
    }

    /** Boots every mod on the classpath for the given side, through registration. */
    public static ModLoader load(Dist dist) {
        FMLEnvironment.dist = dist;
        ModLoader loader = new ModLoader(dist);
        Set<String> modIds = modIds();
        Set<String> loaded = new HashSet<>(modIds);
        loaded.addAll(List.of("minecraft", "neoforge"));
        ModList.get().setLoaded(loaded);
        for (String modId : modIds) {
            loader.construct(modId);
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            loader.post(new RegisterEvent(registry.key(), registry));
        }
        loader.post(new RegisterCapabilitiesEvent());
        loader.post(new EntityAttributeCreationEvent()).getAttributes().forEach(DefaultAttributes::put);
        loader.post(new RegisterSpawnPlacementsEvent()).getPlacements().forEach(SpawnPlacements::put);
        loader.post(new RegisterPayloadHandlersEvent());
        return loader;
    }

    /** Posts an event on the mod bus and returns it, so the host can read what listeners put in it. */
    public <T extends Event & IModBusEvent> T post(T event) {
        return modBus.post(event);
    }

    /** Loads every config of the given type from dir/<modid>-<type>.toml; an absent file gives the defaults. */
    public void loadConfigs(ModConfig.Type type, Path dir) {
        for (ModContainer container : containers) {
            for (ModConfig config : container.getConfigs()) {
                // Only ModConfigSpec specs are loaded here, whereas NeoForge's config tracker
                // loads any IConfigSpec.
                if (config.getType() == type && config.getSpec() instanceof ModConfigSpec spec) {
                    spec.load(readToml(dir.resolve(config.getFileName())));
                }
            }
        }
    }

    public void unloadConfigs(ModConfig.Type type) {
        for (ModContainer container : containers) {
            for (ModConfig config : container.getConfigs()) {
                if (config.getType() == type && config.getSpec() instanceof ModConfigSpec spec) {
                    spec.unload();
                }
            }
        }
    }

    private static UnmodifiableConfig readToml(Path file) {
        // A missing file gives an empty config, so the spec falls back to its defaults and no file
        // is written; NeoForge instead creates the file filled with the defaults.
        if (!Files.exists(file)) {
            return Config.inMemory();
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            return new TomlParser().parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read config " + file, e);
        }
    }

    private void construct(String modId) {
        for (Class<?> type : annotatedClasses(Mod.class)) {
            Mod mod = type.getAnnotation(Mod.class);
            if (!mod.value().equals(modId) || !Arrays.asList(mod.dist()).contains(dist)) {
                continue;
            }
            ModContainer container = containers.stream().filter(c -> c.getModId().equals(modId)).findFirst()
                    .orElseGet(() -> {
                        ModContainer created = new ModContainer(modId) {
                        };
                        containers.add(created);
                        return created;
                    });
            try {
                // Only a public constructor taking exactly an IEventBus and then a ModContainer is
                // accepted here; NeoForge also accepts other parameter sets and orders, including
                // none.
                Constructor<?> constructor = type.getConstructor(IEventBus.class, ModContainer.class);
                constructor.newInstance(modBus, container);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot construct mod class " + type.getName(), e);
            }
        }
    }

    /** The mod ids declared by every neoforge.mods.toml on the classpath. */
    private static Set<String> modIds() {
        Set<String> ids = new HashSet<>();
        try {
            Enumeration<URL> files = ModLoader.class.getClassLoader().getResources(MODS_TOML);
            while (files.hasMoreElements()) {
                try (InputStream in = files.nextElement().openStream()) {
                    Config toml = new TomlParser().parse(in);
                    List<Config> entries = toml.get("mods");
                    entries.forEach(entry -> ids.add(entry.get("modId")));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + MODS_TOML, e);
        }
        return ids;
    }

    private static List<Class<?>> classes;

    /** The classes carrying the annotation, as a mod loader or another mod (JEI, Jade) finds its plugins. */
    public static List<Class<?>> annotatedClasses(Class<? extends java.lang.annotation.Annotation> annotation) {
        return classesOnClasspath().stream().filter(c -> c.isAnnotationPresent(annotation)).toList();
    }

    /** Every class in the classpath's folders and in mod jars, loaded without being initialised. */
    private static synchronized List<Class<?>> classesOnClasspath() {
        if (classes != null) {
            return classes;
        }
        Set<String> names = new java.util.LinkedHashSet<>();
        List<String> entries = new ArrayList<>(List.of(System.getProperty("java.class.path").split(java.io.File.pathSeparator)));
        // A launcher such as Maven's exec:java puts the game on a class loader of its own.
        if (Thread.currentThread().getContextClassLoader() instanceof java.net.URLClassLoader urls) {
            for (URL url : urls.getURLs()) {
                entries.add(Path.of(java.net.URI.create(url.toString())).toString());
            }
        }
        for (String entry : entries) {
            Path root = Path.of(entry);
            try {
                if (Files.isDirectory(root)) {
                    try (Stream<Path> files = Files.walk(root)) {
                        files.map(p -> root.relativize(p).toString().replace(java.io.File.separatorChar, '/'))
                                .forEach(names::add);
                    }
                } else if (entry.endsWith(".jar") && Files.exists(root)) {
                    try (JarFile jar = new JarFile(root.toFile())) {
                        if (jar.getEntry(MODS_TOML) != null) jar.stream().forEach(e -> names.add(e.getName()));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot scan " + root, e);
            }
        }
        List<Class<?>> found = new ArrayList<>();
        for (String name : names) {
            if (name.endsWith(".class") && !name.contains("$") && !name.endsWith("module-info.class")) {
                try {
                    // Each class is loaded without being initialised, whereas FML reads
                    // annotations from its scan of the class files without loading the classes.
                    found.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false,
                            ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError e) {
                    // A class that can't be linked here holds no mod entry point.
                }
            }
        }
        classes = found;
        return found;
    }
}
