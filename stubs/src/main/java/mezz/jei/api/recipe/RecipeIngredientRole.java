// Stand-in for JEI's RecipeIngredientRole (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
}
