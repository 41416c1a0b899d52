// Stand-in for Forge's Dist (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
