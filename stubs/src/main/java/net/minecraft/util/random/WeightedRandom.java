// Stand-in for Minecraft's WeightedRandom (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.util.random;

import java.util.List;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public class WeightedRandom {
    public static <T extends WeightedEntry> Optional<T> m_216822_(RandomSource random, List<T> entries) {
        int total = entries.stream().mapToInt(WeightedEntry::weight).sum();
        if (total == 0) return Optional.empty();
        int roll = random.m_188503_(total);
        for (T entry : entries) {
            roll -= entry.weight();
            if (roll < 0) return Optional.of(entry);
        }
        return Optional.empty();
    }
}
