/*
 * Keeps per-player values in a PlayerVariables capability that is attached to every Player and
 * acts as its own provider. When given a ServerPlayer, syncPlayerVariables serialises the
 * variables into a tag, wraps it in this packet and sends it only to that player. The receiving
 * client then loads the tag into its own player's copy. The tag is the whole state, so each sync
 * replaces the client's values rather than merging into them.
 */
package com.dorlarel.simpledifficultyreforged.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Per-player values (the heart crystals' extra health), kept in a capability saved with the player and synced to its client.
 */
@Mod.EventBusSubscriber
public class PlayerDataPacket
{
    public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {});

    /**
     * A full snapshot of PlayerVariables, as serializeNBT produced it.
     */
    private final CompoundTag data;

    public PlayerDataPacket(CompoundTag data)
    {
        this.data = data;
    }

    public static void encode(PlayerDataPacket msg, FriendlyByteBuf buf)
    {
        // The tag is written whole, and decode reads it back whole.
        buf.m_130079_(msg.data);
    }

    public static PlayerDataPacket decode(FriendlyByteBuf buf)
    {
        return new PlayerDataPacket(buf.m_130260_());
    }

    public static void handle(PlayerDataPacket msg, Supplier<NetworkEvent.Context> ctx)
    {
        ctx.get().enqueueWork(() -> {
            Player player = Minecraft.m_91087_().f_91074_;
            // Only the receiving client's own player is updated. If that player is null, this
            // snapshot is lost until the next sync.
            if (player != null) player.getCapability(PLAYER_VARIABLES_CAPABILITY).ifPresent(vars -> vars.deserializeNBT(msg.data));
        });
        ctx.get().setPacketHandled(true);
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event)
    {
        // Every entity is offered here, but only players get the variables, under the id
        // simple_difficulty:player_variables.
        if (event.getObject() instanceof Player)
            event.addCapability(new ResourceLocation("simple_difficulty", "player_variables"), new PlayerVariables());
    }

    public static class PlayerVariables implements ICapabilitySerializable<CompoundTag>
    {
        /**
         * Starts at 0 for a new player, and is saved and synced under the key hp_increase.
         */
        public int hp_increase = 0;
        private final LazyOptional<PlayerVariables> holder = LazyOptional.of(() -> this);

        public void syncPlayerVariables(Entity entity)
        {
            // Only a ServerPlayer can be sent to. With a client-side or non-player entity, nothing
            // is sent.
            if (entity instanceof ServerPlayer serverPlayer)
                SimpleDifficultyNetwork.channel.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerDataPacket(serializeNBT()));
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side)
        {
            // The static token is compared by identity; any other capability gets an empty
            // optional.
            return cap == PLAYER_VARIABLES_CAPABILITY ? holder.cast() : LazyOptional.empty();
        }

        @Override
        public CompoundTag serializeNBT()
        {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("hp_increase", hp_increase);
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag tag)
        {
            // Overwrites rather than adds, so loading the same snapshot twice still leaves one
            // value.
            hp_increase = tag.m_128451_("hp_increase");
        }
    }
}
