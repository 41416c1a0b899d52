// Stand-in for Forge's PacketDistributor (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.network;

public class PacketDistributor {
}
