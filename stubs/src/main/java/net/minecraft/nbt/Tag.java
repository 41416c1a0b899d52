// Stand-in for Minecraft's Tag (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_STRING = 8;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;
    byte TAG_ANY_NUMERIC = 99;

    byte m_7060_();

    Tag m_6426_();
}
