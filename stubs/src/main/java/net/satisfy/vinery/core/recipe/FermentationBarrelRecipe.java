// Stand-in for Vinery's FermentationBarrelRecipe (that mod is not served here): only what Simple Difficulty calls.
package net.satisfy.vinery.core.recipe;

public class FermentationBarrelRecipe {
}
