// Stand-in for Forge's SimpleChannel (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.network.simple;

public class SimpleChannel {
}
