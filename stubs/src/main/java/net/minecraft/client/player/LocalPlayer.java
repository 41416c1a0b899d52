// Stand-in for Minecraft's LocalPlayer (the game is not rebuilt here): the client's copy of the player, with its movement input.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;

public class LocalPlayer extends Player {
    public final Input f_108618_ = new Input();
    private final Player serverPlayer;

    public LocalPlayer(ClientLevel level, Player serverPlayer) {
        super(level);
        this.serverPlayer = serverPlayer;
        m_20234_(serverPlayer.m_19879_());
        sync();
    }

    private void sync() {
        m_6034_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
        m_7311_(serverPlayer.m_6060_() ? 1 : 0);
        for (EquipmentSlot slot : EquipmentSlot.values()) m_8061_(slot, serverPlayer.m_6844_(slot));
        m_21221_().clear();
        m_21221_().putAll(serverPlayer.m_21221_());
    }

    public void clientTick() {
        sync();
        f_108618_.tick(Minecraft.m_91087_().f_91066_);
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(this, f_108618_));
    }

    @Override
    public void m_5661_(Component message, boolean actionBar) {
        // Messages with actionBar false are dropped here, whereas the game adds them to the chat.
        if (actionBar) Minecraft.m_91087_().f_91065_.m_93063_(message, false);
    }
}
