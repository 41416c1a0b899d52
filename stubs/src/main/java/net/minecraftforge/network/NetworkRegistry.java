// Stand-in for Forge's NetworkRegistry (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.network;

public class NetworkRegistry {
}
