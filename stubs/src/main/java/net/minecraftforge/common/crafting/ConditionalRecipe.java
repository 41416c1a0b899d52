// Stand-in for Forge's ConditionalRecipe (the game is not rebuilt here): the builder data generation uses and the JSON it writes.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;

public class ConditionalRecipe {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray recipes = new JsonArray();
        private JsonArray conditions = new JsonArray();

        public Builder addCondition(ICondition condition) {
            conditions.add(condition.toJson());
            return this;
        }

        public Builder addRecipe(Consumer<Consumer<FinishedRecipe>> callable) {
            callable.accept(recipe -> {
                // A recipe added with no pending condition gets an empty array here, where Forge
                // throws.
                JsonObject entry = new JsonObject();
                entry.add("conditions", conditions);
                entry.add("recipe", recipe.m_125966_());
                recipes.add(entry);
                conditions = new JsonArray();
            });
            return this;
        }

        public void build(Consumer<FinishedRecipe> consumer, String namespace, String path) {
            // Forge throws here on leftover conditions or no recipes; this stub builds regardless.
            consumer.accept(new FinishedRecipe() {
                public JsonObject m_125966_() {
                    JsonObject json = new JsonObject();
                    json.addProperty("type", "forge:conditional");
                    json.add("recipes", recipes);
                    return json;
                }

                public ResourceLocation m_6445_() {
                    return new ResourceLocation(namespace, path);
                }
            });
        }
    }
}
