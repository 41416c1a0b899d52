// Stand-in for Minecraft's Style (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor color, ChatFormatting format, boolean bold) {
    public static final Style f_131099_ = new Style(null, null, false);

    public Style m_131148_(TextColor c) { return new Style(c, format, bold); }

    public Style m_131155_(boolean b) { return new Style(color, format, b); }
}
