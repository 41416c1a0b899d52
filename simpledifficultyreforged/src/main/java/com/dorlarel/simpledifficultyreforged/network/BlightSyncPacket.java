/*
 * Carries an entity id and a blight flag from server to client. On arrival, the handler looks the
 * id up on the client and copies the flag into that entity's BlightCapability. encode and decode
 * must keep the same field order.
 */
package com.dorlarel.simpledifficultyreforged.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells clients whether a mob is a blight, so they can draw the blight fire over it.
 */
public class BlightSyncPacket
{
    private final int entityId;
    private final boolean isBlight;

    public BlightSyncPacket(int entityId, boolean isBlight)
    {
        this.entityId = entityId;
        this.isBlight = isBlight;
    }

    public static void encode(BlightSyncPacket msg, FriendlyByteBuf buf)
    {
        buf.writeInt(msg.entityId);
        buf.writeBoolean(msg.isBlight);
    }

    public static BlightSyncPacket decode(FriendlyByteBuf buf)
    {
        // Reads in the order encode wrote: the int id first, then the boolean.
        return new BlightSyncPacket(buf.readInt(), buf.readBoolean());
    }

    public static void handle(BlightSyncPacket msg, Supplier<NetworkEvent.Context> ctx)
    {
        // The lookup and update run as queued work on the client's main thread, not on the network
        // thread.
        ctx.get().enqueueWork(() -> {
            // If there is nothing to search yet, the flag is dropped rather than kept for later.
            // An unknown id or a missing capability is ignored as well.
            if (Minecraft.m_91087_().f_91073_ == null) return;
            Entity entity = Minecraft.m_91087_().f_91073_.m_6815_(msg.entityId);
            if (entity != null) entity.getCapability(BlightCapability.INSTANCE).ifPresent(blight -> blight.setIsBlight(msg.isBlight));
        });
        // Marked handled at once, before the queued work has run.
        ctx.get().setPacketHandled(true);
    }
}
