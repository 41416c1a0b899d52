// Stand-in for Minecraft's ChatFormatting (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED('4'), GOLD('6'), WHITE('f'), UNDERLINE('n');

    private final char code;

    ChatFormatting(char code) { this.code = code; }

    /** The section sign and the code, as text written into a line. */
    @Override
    public String toString() { return "\u00a7" + code; }
}
