// Stand-in for Minecraft's RecipeManager (the game is not rebuilt here): only what Simple Difficulty and the host call.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private Map<RecipeType<?>, Map<ResourceLocation, Recipe<?>>> f_44007_ = Map.of();
    private Map<ResourceLocation, Recipe<?>> f_199900_ = Map.of();

    /**
     * Minecraft fills this during resource reload and skips recipes whose Forge conditions fail;
     * here the map is passed in directly and no conditions are checked.
     */
    public void m_5787_(Map<ResourceLocation, JsonElement> jsons) {
        f_44007_ = new HashMap<>();
        f_199900_ = new HashMap<>();
        jsons.forEach((id, json) -> {
            try {
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.getAsJsonObject().get("type").getAsString()));
                Recipe<?> recipe = serializer.m_6729_(id, json.getAsJsonObject());
                f_44007_.computeIfAbsent(recipe.m_6671_(), t -> new HashMap<>()).put(id, recipe);
                f_199900_.put(id, recipe);
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading recipe " + id + ": " + e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return f_44007_.getOrDefault(type, Map.of()).values().stream().map(r -> (T) r).filter(r -> r.m_5818_(container, level)).findFirst();
    }

    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(f_199900_.get(id));
    }
}
