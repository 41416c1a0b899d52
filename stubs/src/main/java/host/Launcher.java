// Part of the stand-in host (Forge's launcher is not used here): starts the mod as FML does, as a client with an integrated server.
package host;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.agent.MixinAgent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.MappedRegistry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class Launcher {
    /** The vanilla classes whose loading registers the game's own objects, as the game's bootstrap does. */
    private static final String[] BOOTSTRAP = { "net.minecraft.world.level.material.Fluids", "net.minecraft.world.effect.MobEffects",
            "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.enchantment.Enchantments", "net.minecraft.world.entity.EntityType",
            "net.minecraft.world.item.Items", "net.minecraft.world.item.alchemy.Potions", "net.minecraft.world.item.crafting.RecipeSerializer" };
    private static final String MODID = "simple_difficulty";
    private static Launcher instance;
    private static RuntimeException failure;

    private final Path gameDir;
    private ModConfig modConfig;
    private final List<String> mixinsApplied = new ArrayList<>();
    private final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabs = new LinkedHashMap<>();
    private final MinecraftServer server;
    private final Minecraft client;

    public static synchronized Launcher get() {
        if (failure != null) throw new IllegalStateException("The start failed before", failure);
        if (instance == null) {
            try {
                start(Files.createTempDirectory("sdr-game"));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return instance;
    }

    public static synchronized Launcher start(Path gameDir) {
        if (instance != null || failure != null) throw new IllegalStateException("The host runs one game per JVM");
        try {
            instance = new Launcher(gameDir);
        } catch (RuntimeException | Error e) {
            failure = e instanceof RuntimeException r ? r : new RuntimeException(e);
            throw e;
        }
        return instance;
    }

    public static void setModLoaded(String modid, boolean loaded) { ModList.get().setLoaded(modid, loaded); }

    private Launcher(Path gameDir) {
        this.gameDir = gameDir;
        try {
            if (MixinAgent.transformerMissing()) throw new IllegalStateException("Start the JVM with -javaagent:<stubs jar> so the mod's mixins apply");
            for (String name : BOOTSTRAP) Class.forName(name);
            applyMixins();
            net.minecraft.world.item.alchemy.PotionBrewing.m_43499_();
            List<Class<?>> mods = new ArrayList<>();
            List<Class<?>> subscribers = new ArrayList<>();
            List<String> modClasses = scanModClasses();
            for (String name : modClasses) {
                Class<?> c = Class.forName(name, false, Launcher.class.getClassLoader());
                if (c.isAnnotationPresent(Mod.class) && ModList.get().isLoaded(c.getAnnotation(Mod.class).value())) mods.add(c);
                if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(c);
            }
            if (mods.stream().noneMatch(c -> c.getAnnotation(Mod.class).value().equals(MODID)))
                throw new IllegalStateException("No @Mod(\"" + MODID + "\") class found (is its META-INF/mods.toml on the class path?)");
            // the mod first: the stand-in mods post their registration events from their constructors to the mod's handlers
            mods.sort(Comparator.comparing(c -> !c.getAnnotation(Mod.class).value().equals(MODID)));
            for (Class<?> c : mods) {
                int before = ModLoadingContext.get().configs.size();
                c.getConstructor().newInstance();
                if (c.getAnnotation(Mod.class).value().equals(MODID) && ModLoadingContext.get().configs.size() > before)
                    modConfig = ModLoadingContext.get().configs.get(before);
            }
            for (Class<?> c : subscribers) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (!List.of(sub.value()).contains(Dist.CLIENT) || !(sub.modid().isEmpty() || ModList.get().isLoaded(sub.modid()))) continue;
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus() : MinecraftForge.EVENT_BUS).register(c);
            }
            for (MappedRegistry<?> registry : new ArrayList<>(MappedRegistry.all())) modBus().post(new RegisterEvent(registry));
            modBus().post(new RegisterCapabilitiesEvent());
            for (ModConfig config : ModLoadingContext.get().configs) loadConfig(config, false);
            modBus().post(new FMLCommonSetupEvent());
            modBus().post(new FMLClientSetupEvent());
            for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.ALL) {
                BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
                modBus().post(event);
                tabs.put(tab, new ArrayList<>(event.getEntries()));
            }
            client = new Minecraft();
            server = new MinecraftServer();
            client.f_91073_ = new ClientLevel(server.m_129783_());
            server.reloadResources();
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.server.ServerStartingEvent(server));
            mezz.jei.JeiStandIn.run(modClasses);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The mod failed to start", e.getCause() != null ? e.getCause() : e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Loads every mixin's targets (named by its @Mixin), so every mixin applies now; any failure stops the start with Mixin's message. */
    private void applyMixins() throws ClassNotFoundException, IOException {
        ClassLoader loader = Launcher.class.getClassLoader();
        for (String configName : MixinAgent.CONFIGS) {
            JsonObject config;
            try (var in = new InputStreamReader(loader.getResourceAsStream(configName))) {
                config = JsonParser.parseReader(in).getAsJsonObject();
            }
            List<String> mixins = new ArrayList<>();
            for (String list : List.of("mixins", "client"))
                if (config.has(list)) config.getAsJsonArray(list).forEach(m -> mixins.add(config.get("package").getAsString() + "." + m.getAsString()));
            for (String mixin : mixins) {
                for (String target : mixinTargets(loader, mixin)) {
                    Class.forName(target, false, loader);
                    if (MixinAgent.APPLIED.getOrDefault(target, Set.of()).contains(mixin))
                        mixinsApplied.add(mixin + " -> " + target);
                }
            }
        }
        if (!MixinAgent.FAILURES.isEmpty()) throw new IllegalStateException("Mixin failed: " + String.join("\n", MixinAgent.FAILURES));
    }

    /** The classes a mixin's @Mixin names, read from its bytes: a mixin class itself must never be loaded. */
    private static List<String> mixinTargets(ClassLoader loader, String mixin) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = loader.getResourceAsStream(mixin.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        }
        List<String> targets = new ArrayList<>();
        AnnotationNode a = node.invisibleAnnotations.stream().filter(n -> n.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")).findFirst().orElseThrow();
        for (Object value : a.values)
            if (value instanceof List<?> list) for (Object v : list)
                if (v instanceof Type t) targets.add(t.getClassName()); else if (v instanceof String str) targets.add(str.replace('/', '.'));
        return targets;
    }

    /** The classes that carry @Mod or @Mod.EventBusSubscriber, in every mod root (a folder or jar holding META-INF/mods.toml) and in the
     *  stand-ins of the other mods; read with ASM so that no class (a mixin least of all) is loaded by the scan. */
    private static List<String> scanModClasses() throws IOException {
        List<String> found = new ArrayList<>();
        List<URL> roots = new ArrayList<>(Collections.list(Launcher.class.getClassLoader().getResources("META-INF/mods.toml")));
        roots.add(Launcher.class.getProtectionDomain().getCodeSource().getLocation());
        for (URL url : roots) {
            if (url.getProtocol().equals("jar") || url.getPath().endsWith(".jar")) {
                try (var jar = new JarFile(url.getProtocol().equals("jar") ? ((JarURLConnection) url.openConnection()).getJarFileURL().getPath() : url.getPath())) {
                    for (var entry : Collections.list(jar.entries()))
                        if (entry.getName().endsWith(".class")) try (InputStream in = jar.getInputStream(entry)) { check(in, found); }
                }
            } else {
                Path root = url.getPath().endsWith("mods.toml") ? Path.of(url.getPath()).getParent().getParent() : Path.of(url.getPath());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
                        try (InputStream in = Files.newInputStream(p)) { check(in, found); }
                }
            }
        }
        return found;
    }

    private static void check(InputStream in, List<String> found) throws IOException {
        ClassReader reader = new ClassReader(in);
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                if ((desc.equals("Lnet/minecraftforge/fml/common/Mod;") || desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;") || desc.equals("Lmezz/jei/api/JeiPlugin;"))
                        && !found.contains(reader.getClassName().replace('/', '.')))
                    found.add(reader.getClassName().replace('/', '.'));
                return null;
            }
        }, ClassReader.SKIP_CODE);
    }

    /** Reads config/FILE with night-config; writes the defaults and comments when absent, corrects what the spec refuses and saves. */
    private void loadConfig(ModConfig config, boolean reload) throws IOException {
        Path file = gameDir.resolve("config").resolve(config.getFileName());
        Files.createDirectories(file.getParent());
        // Forge also watches config files and posts Reloading itself when one changes on disk;
        // here only reloadConfig re-reads them.
        CommentedFileConfig data = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
        boolean existed = Files.exists(file);
        if (existed) data.load();
        if (config.getSpec().correct(data) || !existed) data.save();
        data.close();
        config.getSpec().setConfig(data);
        modBus().post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
    }

    /** Re-reads every config file (after an edit) and posts ModConfigEvent.Reloading. */
    public void reloadConfig() {
        try {
            for (ModConfig config : ModLoadingContext.get().configs) loadConfig(config, true);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** n game ticks: the server's (ServerTickEvent START, the level, END), then the client's. */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            server.m_5705_(() -> true);
            client.f_91073_.tick();
            client.m_91398_();
        }
    }

    /** A player joins: a ServerPlayer in the overworld whose connection now leads to the host's client, which gets its LocalPlayer copy. */
    public ServerPlayer addPlayer() {
        ServerPlayer player = new ServerPlayer(level());
        level().m_6907_().forEach(p -> p.f_8906_.f_9742_.hasClient = false);
        player.f_8906_.f_9742_.hasClient = true;
        client.f_91074_ = new LocalPlayer(client.f_91073_, player);
        client.f_91073_.addEntity(client.f_91074_);
        level().m_8834_(player);
        return player;
    }

    public MinecraftServer server() { return server; }
    public ServerLevel level() { return server.m_129783_(); }
    public Minecraft client() { return client; }
    public ClientLevel clientLevel() { return client.f_91073_; }
    public Path gameDir() { return gameDir; }
    /** The mod's own config file. */
    public Path configFile() { return gameDir.resolve("config").resolve(modConfig.getFileName()); }
    public IEventBus modBus() { return FMLJavaModLoadingContext.get().getModEventBus(); }
    public List<String> mixinsApplied() { return mixinsApplied; }
    public Map<ResourceKey<CreativeModeTab>, List<ItemStack>> creativeTabs() { return tabs; }

    /** Ids per registry under the given namespace. */
    public Map<String, List<String>> entries(String namespace) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (MappedRegistry<?> registry : MappedRegistry.all()) {
            List<String> ids = registry.getEntries().stream().map(e -> e.getKey()).filter(id -> id.m_135827_().equals(namespace)).map(Object::toString).toList();
            if (!ids.isEmpty()) out.put(registry.m_123023_().m_135782_().toString(), ids);
        }
        return out;
    }

    public static void main(String[] args) {
        Launcher game = start(Path.of(args.length > 0 ? args[0] : "run").toAbsolutePath());
        System.out.println("== Simple Difficulty Reforged started in the stand-in host ==");
        game.entries("simple_difficulty").forEach((registry, ids) -> System.out.println(registry + ": " + ids.size() + " " + ids));
        System.out.println("config: " + game.configFile());
        System.out.println("mixins applied (" + game.mixinsApplied.size() + "):");
        game.mixinsApplied.forEach(m -> System.out.println("  " + m));
        System.out.println("optional mods loaded: " + ModList.get().getMods().stream()
                .filter(m -> !List.of("minecraft", "forge", "simple_difficulty").contains(m)).toList());
    }
}
