// Stand-in for JEI's IJeiHelpers (the mod is not present here): only what Simple Difficulty calls.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
