// Stand-in for Minecraft's ServerGamePacketListenerImpl (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundSetExperiencePacket;

public class ServerGamePacketListenerImpl {
    public final Connection f_9742_ = new Connection();

    /** send: a vanilla packet reaches this player's client when the connection has one. */
    public void m_9829_(ClientboundSetExperiencePacket packet) {
        if (f_9742_.hasClient && Minecraft.m_91087_() != null && Minecraft.m_91087_().f_91074_ != null)
            packet.handle(Minecraft.m_91087_().f_91074_);
    }
}
