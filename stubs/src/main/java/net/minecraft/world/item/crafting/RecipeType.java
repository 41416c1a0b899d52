// Stand-in for Minecraft's RecipeType (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
}
