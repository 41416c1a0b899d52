/*
 * Holds the shared channel used for sending and lists the two message types in init. On the mod
 * event bus, it registers the capability types supplied by BlightCapability and PlayerVariables. A
 * message type has to be added through init before it can be sent on the channel.
 */
package com.dorlarel.simpledifficultyreforged.network;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyReforge;

import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one channel and its messages; also registers the two capabilities the messages carry.
 */
@Mod.EventBusSubscriber(modid = SimpleDifficultyReforge.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimpleDifficultyNetwork
{
    /**
     * The same object as the mod's PACKET_HANDLER; PlayerVariables sends through it.
     */
    public static final SimpleChannel channel = SimpleDifficultyReforge.PACKET_HANDLER;

    public static void init()
    {
        // Each message gets its encoder, decoder and handler, and the decoder must read what the
        // encoder wrote.
        SimpleDifficultyReforge.addNetworkMessage(BlightSyncPacket.class, BlightSyncPacket::encode, BlightSyncPacket::decode, BlightSyncPacket::handle);
        SimpleDifficultyReforge.addNetworkMessage(PlayerDataPacket.class, PlayerDataPacket::encode, PlayerDataPacket::decode, PlayerDataPacket::handle);
    }

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event)
    {
        // The blight side registers the interface, matching the type of BlightCapability.INSTANCE.
        // The player data registers its concrete class, matching PLAYER_VARIABLES_CAPABILITY.
        event.register(IBlightCapability.class);
        event.register(PlayerDataPacket.PlayerVariables.class);
    }
}
