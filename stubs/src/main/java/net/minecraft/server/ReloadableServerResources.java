// Stand-in for Minecraft's ReloadableServerResources (the game is not rebuilt here): only what Simple Difficulty and the host call.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.concurrent.Callable;
import java.util.stream.Stream;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagManager;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.crafting.RecipeManager;

public class ReloadableServerResources {
    private final RecipeManager recipes = new RecipeManager();

    /**
     * Loads synchronously, and the registry access is not used; the game loads on background
     * executors and returns a CompletableFuture.
     */
    public static ReloadableServerResources loadResources(RegistryAccess access) {
        ReloadableServerResources resources = new ReloadableServerResources();
        resources.recipes.m_5787_(listJson("recipes"));
        MappedRegistry<DamageType> damageTypes = MappedRegistry.byKey(Registries.f_268580_);
        listJson("damage_type").forEach((id, json) -> {
            // Damage types are read on every load, and an id already registered is kept, not
            // replaced; the game reads damage types as a data-pack registry when the world loads,
            // not on reload.
            if (!damageTypes.containsKey(id)) damageTypes.register(id, new DamageType(json.getAsJsonObject().get("message_id").getAsString(), json.getAsJsonObject().get("exhaustion").getAsFloat()));
        });
        return resources;
    }

    public RecipeManager m_206887_() {
        return recipes;
    }

    public void m_206868_(RegistryAccess access) {
        TagManager.loadAll();
    }

    public static Map<ResourceLocation, JsonElement> listJson(String folder) {
        Map<ResourceLocation, JsonElement> out = new HashMap<>();
        listJson(folder, out::put);
        return out;
    }

    /** Every file, also several of one id from different roots (tags add them up). */
    public static void listJson(String folder, BiConsumer<ResourceLocation, JsonElement> out) {
        try {
            for (URL root : Collections.list(ReloadableServerResources.class.getClassLoader().getResources("data"))) {
                if (root.getProtocol().equals("jar")) {
                    try (var jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                        for (var entry : Collections.list(jar.entries())) read(out, folder, entry.getName(), () -> jar.getInputStream(entry));
                    }
                } else {
                    Path base = Path.of(root.toURI()).getParent();
                    try (Stream<Path> files = Files.walk(base.resolve("data"))) {
                        for (Path p : (Iterable<Path>) files::iterator) read(out, folder, base.relativize(p).toString().replace('\\', '/'), () -> Files.newInputStream(p));
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void read(BiConsumer<ResourceLocation, JsonElement> out, String folder, String name, Callable<InputStream> opener) throws Exception {
        String[] parts = name.split("/", 4);
        if (parts.length < 4 || !parts[0].equals("data") || !parts[2].equals(folder) || !name.endsWith(".json")) return;
        try (var reader = new InputStreamReader(opener.call())) {
            out.accept(new ResourceLocation(parts[1], parts[3].substring(0, parts[3].length() - 5)), JsonParser.parseReader(reader));
        }
    }
}
