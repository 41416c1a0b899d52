// Stand-in for JEI's IRecipeRegistration (the mod is not present here): only what Simple Difficulty calls.
package mezz.jei.api.registration;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;

public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> type, List<T> recipes);
}
