// Stand-in for Minecraft's MapColor (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283808_ = new MapColor(0);
    public static final MapColor f_283947_ = new MapColor(7368816);

    private MapColor(int color) {
    }
}
