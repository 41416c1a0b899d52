// Stand-in for JEI's IRecipeCatalystRegistration (that mod is not served here): only what Simple Difficulty calls.
package mezz.jei.api.registration;

public interface IRecipeCatalystRegistration {
}
