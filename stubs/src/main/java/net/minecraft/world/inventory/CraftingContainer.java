// Stand-in for Minecraft's CraftingContainer (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.inventory;

public interface CraftingContainer {
}
