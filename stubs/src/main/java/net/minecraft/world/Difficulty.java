// Stand-in for Minecraft's Difficulty (the game is not rebuilt here): only what the stand-in host calls.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public int m_19028_() { return ordinal(); }
}
