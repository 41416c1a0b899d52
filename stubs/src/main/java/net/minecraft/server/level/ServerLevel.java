// Stand-in for Minecraft's ServerLevel (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final Map<Entity, List<ServerPlayer>> trackedBy = new HashMap<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public MinecraftServer m_7654_() { return server; }

    @Override
    public RegistryAccess m_9598_() { return server.m_206579_(); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<ServerPlayer> m_6907_() { return (List) players; }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.put(entity.m_19879_(), entity);
        // Every player in the level starts tracking the new entity at once; the game starts
        // tracking only for players within the entity's tracking range.
        for (ServerPlayer player : m_6907_()) startTracking(player, entity);
        return true;
    }

    /**
     * Neither this nor m_7967_ checks for an entity already present with the same UUID, which the
     * game refuses to add.
     */
    public boolean m_8860_(Entity entity) { return m_7967_(entity); }

    public void m_8834_(ServerPlayer player) {
        if (!m_7967_(player)) return;
        players.add(player);
        for (Entity entity : new ArrayList<>(entities.values())) startTracking(player, entity);
    }

    /** The players whose clients are sent this entity's updates (PacketDistributor.TRACKING_ENTITY). */
    public List<ServerPlayer> trackingPlayers(Entity entity) { return trackedBy.getOrDefault(entity, List.of()); }

    private void startTracking(ServerPlayer player, Entity entity) {
        if (player == entity) return;
        trackedBy.computeIfAbsent(entity, e -> new ArrayList<>()).add(player);
        if (player.f_8906_.f_9742_.hasClient) {
            Entity copy = entity.m_6095_().m_20615_(Minecraft.m_91087_().f_91073_);
            if (copy != null) {
                copy.m_20234_(entity.m_19879_());
                copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
                Minecraft.m_91087_().f_91073_.addEntity(copy);
            }
        }
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity));
    }

    public void m_8793_(BooleanSupplier hasTime) {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities.values())) {
            if (entity instanceof Mob mob && !entity.m_213877_()) mob.m_6043_();
            if (!entity.m_213877_()) entity.m_8119_();
        }
        for (net.minecraft.world.level.block.entity.BlockEntity blockEntity : new ArrayList<>(blockEntities())) blockEntity.tick();
        entities.values().removeIf(Entity::m_213877_);
        players.removeIf(Entity::m_213877_);
        trackedBy.keySet().removeIf(Entity::m_213877_);
    }
}
