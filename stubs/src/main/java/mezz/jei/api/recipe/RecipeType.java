// Stand-in for JEI's RecipeType (the mod is not present here): only what Simple Difficulty calls.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public record RecipeType<T>(ResourceLocation getUid, Class<? extends T> getRecipeClass) {
}
