// Stand-in for JEI's IRecipeCategory (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api.recipe.category;

public interface IRecipeCategory<T> {
}
