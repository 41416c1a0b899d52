// Stand-in for Minecraft's ResultContainer (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.inventory;

public class ResultContainer {
}
