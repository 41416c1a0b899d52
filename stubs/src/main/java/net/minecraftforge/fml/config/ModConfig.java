// Stand-in for Forge's ModConfig (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.fml.config;

public class ModConfig {
}
