// Stand-in for Forge's Mod (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.fml.common;

public @interface Mod {
}
