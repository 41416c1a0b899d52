// Stand-in for Minecraft's ServerPlayer (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final net.minecraft.server.network.ServerGamePacketListenerImpl f_8906_ = new net.minecraft.server.network.ServerGamePacketListenerImpl();
    /** System messages sent to this player, in order (the chat its client shows). */
    public final List<Component> systemMessages = new ArrayList<>();

    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public ServerLevel m_284548_() { return (ServerLevel) level; }

    public void m_213846_(Component message) { systemMessages.add(message); }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        if (f_8906_.f_9742_.hasClient && Minecraft.m_91087_().f_91074_ != null) Minecraft.m_91087_().f_91074_.m_5661_(message, actionBar);
    }
}
