// Stand-in for Minecraft's StatType (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.stats;

public class StatType<T> {
    private final String name;

    public StatType(String name) { this.name = name; }
    public Stat<T> m_12902_(T value) { return new Stat<>(this, value); }

    @Override
    public String toString() { return name; }
}
