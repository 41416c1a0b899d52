// Stand-in for Forge's EntityMountEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityMountEvent extends EntityEvent {
    private final Entity entityBeingMounted;
    private final boolean isMounting;

    public EntityMountEvent(Entity entityMounting, Entity entityBeingMounted, Level level, boolean isMounting) {
        super(entityMounting);
        this.entityBeingMounted = entityBeingMounted;
        this.isMounting = isMounting;
    }

    public Entity getEntityMounting() { return getEntity(); }

    public Entity getEntityBeingMounted() { return entityBeingMounted; }

    public boolean isMounting() { return isMounting; }
}
