// Stand-in for Forge's LazyOptional (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
}
