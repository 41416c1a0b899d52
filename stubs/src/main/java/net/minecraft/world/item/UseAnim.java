// Stand-in for Minecraft's UseAnim (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, DRINK
}
