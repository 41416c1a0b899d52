// Stand-in for Minecraft's LazyLoadedValue (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.util;

public class LazyLoadedValue {
}
