// Stand-in for JEI's IModPlugin (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api;

public interface IModPlugin {
}
