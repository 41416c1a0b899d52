// Stand-in for Minecraft's AbstractContainerMenu (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.inventory;

public class AbstractContainerMenu {
}
