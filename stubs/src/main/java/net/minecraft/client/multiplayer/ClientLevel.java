// Stand-in for Minecraft's ClientLevel (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    /** A client copy of a server entity arrives (same id), as the entity-spawn packet does. */
    public void addEntity(Entity entity) {
        if (!MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) entities.put(entity.m_19879_(), entity);
    }

    /** One client tick of the level: the game time advances. */
    public void tick() { gameTime++; }
}
