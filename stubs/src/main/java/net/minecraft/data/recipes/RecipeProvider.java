// Stand-in for Minecraft's RecipeProvider (the game is not rebuilt here): writes each built recipe to data/NS/recipes/PATH.json.
package net.minecraft.data.recipes;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    public void m_213708_() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        for (FinishedRecipe recipe : recipes) {
            Path path = output.m_245114_().resolve("data/" + recipe.m_6445_().m_135827_() + "/recipes/" + recipe.m_6445_().m_135815_() + ".json");
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(recipe.m_125966_()));
        }
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    /**
     * Returns an empty condition that holds nothing about the item, unlike the game, which builds
     * an inventory-change trigger for it, and m_206406_ below does the same.
     */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        return new CriterionTriggerInstance() {};
    }

    protected static CriterionTriggerInstance m_206406_(TagKey<Item> tag) {
        return new CriterionTriggerInstance() {};
    }
}
