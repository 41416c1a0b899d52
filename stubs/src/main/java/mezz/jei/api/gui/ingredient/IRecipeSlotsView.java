// Stand-in for JEI's IRecipeSlotsView (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
