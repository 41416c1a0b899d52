// Stand-in for Forge's NetworkEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.network;

public class NetworkEvent {
}
