// Stand-in for Minecraft's ClipContext (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level;

public class ClipContext {
}
