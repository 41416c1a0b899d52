// Stand-in for Forge's NetworkDirection (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER, PLAY_TO_CLIENT
}
