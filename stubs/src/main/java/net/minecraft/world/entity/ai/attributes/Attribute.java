// Stand-in for Minecraft's Attribute (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue, min, max;

    public Attribute(String descriptionId, double defaultValue, double min, double max) {
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    public double m_22082_() { return defaultValue; }

    public double m_6740_(double value) { return Math.min(Math.max(value, min), max); }
}
