// Stand-in for Forge's ModList (the game is not rebuilt here): only what Simple Difficulty calls; the host sets which mods count as loaded.
package net.minecraftforge.fml;

import java.util.Set;
import java.util.TreeSet;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private final Set<String> loaded = new TreeSet<>(Set.of("minecraft", "forge", "simple_difficulty", "curios", "cold_sweat",
            "thirst", "firstaid", "enhancedvisuals", "trinketsandbaubles", "vinery", "brewery", "geckolib", "jei", "pml"));

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modid) { return loaded.contains(modid); }

    public void setLoaded(String modid, boolean on) {
        if (on) loaded.add(modid); else loaded.remove(modid);
    }

    public Set<String> getMods() { return loaded; }
}
