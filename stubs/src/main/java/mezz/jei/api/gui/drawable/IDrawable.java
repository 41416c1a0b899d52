// Stand-in for JEI's IDrawable (the mod is not present here): only what Simple Difficulty calls.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
