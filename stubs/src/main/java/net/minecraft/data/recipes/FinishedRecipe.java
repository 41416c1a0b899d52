// Stand-in for Minecraft's FinishedRecipe (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.data.recipes;

public interface FinishedRecipe {
}
