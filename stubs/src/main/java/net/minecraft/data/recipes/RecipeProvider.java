// Stand-in for Minecraft's RecipeProvider (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.data.recipes;

public class RecipeProvider {
}
