// Stand-in for JEI's IRecipeSlotsView (the mod is not present here): only what Simple Difficulty calls.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
