// Stand-in for JEI's RecipeType (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api.recipe;

public class RecipeType<T> {
}
