// Stand-in for Minecraft's ClientboundSetExperiencePacket (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.network.protocol.game;

public class ClientboundSetExperiencePacket {
}
