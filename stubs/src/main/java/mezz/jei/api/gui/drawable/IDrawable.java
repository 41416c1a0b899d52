// Stand-in for JEI's IDrawable (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
}
