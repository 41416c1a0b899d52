// Stand-in for Minecraft's TagManager (the game is not rebuilt here): the host's tag loading, data/*/tags/<registry folder>/**.json read from the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ReloadableServerResources;

/**
 * Each query here walks the raw entry lists again, where Minecraft resolves every tag into a fixed
 * set once, when data loads.
 */
public class TagManager {
    /** registry id -> tag id -> entries ("ns:id" or "#ns:tag"). */
    private static final Map<ResourceLocation, Map<ResourceLocation, List<String>>> TAGS = new HashMap<>();

    /** data/NS/tags/FOLDER/PATH.json; files of one tag from several roots add up, "replace" drops what came before. */
    public static void loadAll() {
        TAGS.clear();
        ReloadableServerResources.listJson("tags", (file, json) -> {
            String path = file.m_135815_();
            String folder = path.substring(0, path.indexOf('/'));
            if (folder.equals("blocks") || folder.equals("items") || folder.equals("fluids") || folder.equals("entity_types"))
                folder = folder.substring(0, folder.length() - 1);
            List<String> entries = TAGS.computeIfAbsent(new ResourceLocation(folder), k -> new HashMap<>())
                    .computeIfAbsent(new ResourceLocation(file.m_135827_(), path.substring(path.indexOf('/') + 1)), k -> new ArrayList<>());
            JsonObject object = json.getAsJsonObject();
            if (object.has("replace") && object.get("replace").getAsBoolean())
                entries.clear();
            for (JsonElement value : object.getAsJsonArray("values"))
                entries.add(value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString());
        });
    }

    public static boolean contains(TagKey<?> tag, @Nullable ResourceLocation id) {
        return id != null && contains(TAGS.getOrDefault(tag.f_203867_().m_135782_(), Map.of()), tag.f_203868_(), id, new HashSet<>());
    }

    private static boolean contains(Map<ResourceLocation, List<String>> tags, ResourceLocation tag, ResourceLocation id, Set<ResourceLocation> seen) {
        // A missing tag here simply fails to match, where Minecraft logs an error at load and
        // drops any tag with a missing required reference.
        if (!seen.add(tag))
            return false;
        for (String entry : tags.getOrDefault(tag, List.of())) {
            if (entry.startsWith("#") ? contains(tags, new ResourceLocation(entry.substring(1)), id, seen) : new ResourceLocation(entry).equals(id))
                return true;
        }
        return false;
    }
}
