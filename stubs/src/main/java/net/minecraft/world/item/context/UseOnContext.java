// Stand-in for Minecraft's UseOnContext (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.context;

public class UseOnContext {
}
