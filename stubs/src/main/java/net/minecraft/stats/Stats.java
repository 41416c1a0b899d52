// Stand-in for Minecraft's Stats (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>("used");
}
