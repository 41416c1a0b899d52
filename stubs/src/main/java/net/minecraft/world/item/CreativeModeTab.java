// Stand-in for Minecraft's CreativeModeTab (the game is not rebuilt here): only the type the tab keys name.
package net.minecraft.world.item;

public class CreativeModeTab {
}
