// Stand-in for JEI's IGuiHelper (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api.helpers;

public interface IGuiHelper {
}
