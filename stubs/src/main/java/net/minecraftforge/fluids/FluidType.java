// Stand-in for Forge's FluidType (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.fluids;

public class FluidType {
    public FluidType(Properties properties) {
    }

    public static final class Properties {
        public static Properties create() { return new Properties(); }

        public Properties descriptionId(String descriptionId) { return this; }
    }
}
