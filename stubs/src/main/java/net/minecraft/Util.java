// Stand-in for Minecraft's Util (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft;

public class Util {
}
