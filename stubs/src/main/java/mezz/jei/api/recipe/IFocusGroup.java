// Stand-in for JEI's IFocusGroup (the mod is not present here): only what Simple Difficulty calls.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
