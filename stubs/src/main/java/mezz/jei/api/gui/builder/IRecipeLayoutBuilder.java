// Stand-in for JEI's IRecipeLayoutBuilder (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api.gui.builder;

public interface IRecipeLayoutBuilder {
}
