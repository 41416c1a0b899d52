// Stand-in for Minecraft's SoundSource (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, NEUTRAL, PLAYERS, BLOCKS, HOSTILE
}
