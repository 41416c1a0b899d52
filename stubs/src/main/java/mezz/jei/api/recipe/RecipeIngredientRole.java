// Stand-in for JEI's RecipeIngredientRole (the mod is not present here): only what Simple Difficulty calls.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT
}
