// Stand-in for Minecraft's TagManager (the game is not rebuilt here): the host's tag loading, data/*/tags/<registry folder>/**.json read from the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.stream.Stream;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public class TagManager {
    /** registry id -> tag id -> entries ("ns:id" or "#ns:tag"). */
    private static final Map<ResourceLocation, Map<ResourceLocation, List<String>>> TAGS = new HashMap<>();

    public static void loadAll() {
        TAGS.clear();
        try {
            for (URL root : Collections.list(TagManager.class.getClassLoader().getResources("data"))) {
                if (root.getProtocol().equals("jar")) {
                    try (var jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                        for (var entry : Collections.list(jar.entries()))
                            if (!entry.isDirectory()) read(entry.getName(), () -> jar.getInputStream(entry));
                    }
                } else {
                    Path base = Path.of(root.toURI()).getParent();
                    try (Stream<Path> files = Files.walk(base.resolve("data"))) {
                        for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                            read(base.relativize(file).toString().replace('\\', '/'), () -> Files.newInputStream(file));
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** data/NS/tags/FOLDER/PATH.json; files of the same tag from several roots add up, "replace" drops what came before. */
    private static void read(String name, Callable<InputStream> opener) throws Exception {
        String[] parts = name.split("/", 5);
        if (parts.length < 5 || !parts[0].equals("data") || !parts[2].equals("tags") || !name.endsWith(".json"))
            return;
        String folder = parts[3];
        if (folder.equals("blocks") || folder.equals("items") || folder.equals("fluids") || folder.equals("entity_types"))
            folder = folder.substring(0, folder.length() - 1);
        List<String> entries = TAGS.computeIfAbsent(new ResourceLocation(folder), k -> new HashMap<>())
                .computeIfAbsent(new ResourceLocation(parts[1], parts[4].substring(0, parts[4].length() - 5)), k -> new ArrayList<>());
        try (var reader = new InputStreamReader(opener.call(), StandardCharsets.UTF_8)) {
            JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
            if (object.has("replace") && object.get("replace").getAsBoolean())
                entries.clear();
            for (JsonElement value : object.getAsJsonArray("values"))
                entries.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
        }
    }

    public static boolean contains(TagKey<?> tag, @Nullable ResourceLocation id) {
        return id != null && contains(TAGS.getOrDefault(tag.f_203867_().m_135782_(), Map.of()), tag.f_203868_(), id, new HashSet<>());
    }

    private static boolean contains(Map<ResourceLocation, List<String>> tags, ResourceLocation tag, ResourceLocation id, Set<ResourceLocation> seen) {
        if (!seen.add(tag))
            return false;
        for (String entry : tags.getOrDefault(tag, List.of())) {
            if (entry.startsWith("#") ? contains(tags, new ResourceLocation(entry.substring(1)), id, seen) : new ResourceLocation(entry).equals(id))
                return true;
        }
        return false;
    }
}
