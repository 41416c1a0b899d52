// Stand-in for Forge's ForgeMod (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common;

public class ForgeMod {
}
