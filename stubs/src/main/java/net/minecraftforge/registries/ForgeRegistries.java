// Stand-in for Forge's ForgeRegistries (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.registries;

public class ForgeRegistries {
}
