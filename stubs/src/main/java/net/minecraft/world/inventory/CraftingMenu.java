// Stand-in for Minecraft's CraftingMenu (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.inventory;

public class CraftingMenu {
}
