// Stand-in for Forge's ModList (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.fml;

public class ModList {
}
