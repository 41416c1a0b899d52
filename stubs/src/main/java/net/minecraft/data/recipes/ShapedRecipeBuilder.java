// Stand-in for Minecraft's ShapedRecipeBuilder (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private boolean unlockable;

    private ShapedRecipeBuilder(ItemLike result) {
        JsonObject out = new JsonObject();
        out.addProperty("item", ForgeRegistries.ITEMS.getKey(result.m_5456_()).toString());
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", "equipment");
        json.add("pattern", pattern);
        json.add("key", key);
        json.add("result", out);
    }

    /**
     * The category is ignored and the JSON always says "equipment"; the game derives the
     * recipe-book category from the category given.
     */
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(result);
    }

    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) {
        key.add(symbol.toString(), Ingredient.m_204132_(tag).m_43942_());
        return this;
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.add(symbol.toString(), Ingredient.m_43929_(item).m_43942_());
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        unlockable = true;
        return this;
    }

    /**
     * Only the unlock criterion is checked here; the game also rejects an empty pattern and
     * pattern symbols that have no key.
     */
    public void m_126140_(Consumer<FinishedRecipe> writer, ResourceLocation id) {
        if (!unlockable) throw new IllegalStateException("No way of obtaining recipe " + id);
        writer.accept(new FinishedRecipe() {
            public JsonObject m_125966_() { return json; }
            public ResourceLocation m_6445_() { return id; }
        });
    }
}
