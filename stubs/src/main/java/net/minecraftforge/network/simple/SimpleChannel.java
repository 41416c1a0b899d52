// Stand-in for Forge's SimpleChannel (the game is not rebuilt here): only what Simple Difficulty calls. A message is encoded into a
// FriendlyByteBuf, decoded and handled "on the other side": client-bound ones when the player's connection has the host's client.
package net.minecraftforge.network.simple;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class SimpleChannel {
    private record Codec<M>(int id, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
    private final Map<Integer, Codec<?>> byId = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Codec<M> codec = new Codec<>(id, encoder, decoder, handler);
        if (byId.putIfAbsent(id, codec) != null) throw new IllegalArgumentException("Duplicate message id " + id + " on " + name);
        byType.put(type, codec);
    }

    public Map<Class<?>, ?> messages() { return byType; }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        for (ServerPlayer p : target.players()) sendTo(message, p.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
    }

    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        deliver(message, connection.hasClient);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, boolean reaches) {
        Codec<M> codec = (Codec<M>) byType.get(message.getClass());
        if (codec == null) throw new IllegalArgumentException("Unregistered message " + message.getClass() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeByte(codec.id);
        codec.encoder.accept(message, buf);
        // Without a client the message is only encoded; otherwise it is decoded and handled at
        // once on the sending thread, whereas Forge hands it to the network thread on the
        // receiving side.
        if (!reaches) return;
        Codec<M> other = (Codec<M>) byId.get((int) buf.readByte());
        M decoded = other.decoder.apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context();
        other.handler.accept(decoded, () -> ctx);
    }
}
