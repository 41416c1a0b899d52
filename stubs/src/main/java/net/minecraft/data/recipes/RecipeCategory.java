// Stand-in for Minecraft's RecipeCategory (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    COMBAT
}
