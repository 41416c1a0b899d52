// Stand-in for Minecraft's MutableComponent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text, Object... args) {
        this.text = text;
        this.args = args;
    }

    public Object[] getArgs() { return args; }

    public Style m_7383_() { return style; }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * The format is only recorded; the game applies it to the style, so for example BOLD sets bold
     * and a color format sets the color.
     */
    public MutableComponent m_130940_(ChatFormatting format) {
        style = new Style(style.color(), format, style.bold());
        return this;
    }

    public MutableComponent m_130938_(UnaryOperator<Style> op) {
        style = op.apply(style);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(text);
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    @Override
    public String toString() { return getString(); }
}
