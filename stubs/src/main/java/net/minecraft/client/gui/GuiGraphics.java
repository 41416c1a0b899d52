// Stand-in for Minecraft's GuiGraphics (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.gui;

public class GuiGraphics {
}
