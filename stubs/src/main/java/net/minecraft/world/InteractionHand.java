// Stand-in for Minecraft's InteractionHand (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
