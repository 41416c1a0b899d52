// Stand-in for Minecraft's ClientLevel (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ClientLevel extends Level {
    private final Level serverLevel;

    /** In single player the client is sent the integrated server's blocks: its blocks are read from that level. */
    public ClientLevel(Level serverLevel) {
        super(true);
        this.serverLevel = serverLevel;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) { return serverLevel.m_8055_(pos); }

    /** A client copy of a server entity arrives (same id), as the entity-spawn packet does. */
    public void addEntity(Entity entity) {
        if (!MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) entities.put(entity.m_19879_(), entity);
    }

    /** One client tick of the level: the game time advances. */
    public void tick() { gameTime++; }
}
