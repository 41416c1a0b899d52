// Stand-in for JEI's IFocusGroup (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
