// Stand-in for Forge's FMLJavaModLoadingContext (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.fml.javafmlmod;

public class FMLJavaModLoadingContext {
}
