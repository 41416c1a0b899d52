// Stand-in for Forge's LivingExperienceDropEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Forge marks this event Cancelable to stop the drop; this class has no such annotation.
 */
public class LivingExperienceDropEvent extends LivingEvent {
    private final Player attackingPlayer;
    private final int originalExperiencePoints;
    private int droppedExperiencePoints;

    public LivingExperienceDropEvent(LivingEntity entity, Player attackingPlayer, int originalExperience) {
        super(entity);
        this.attackingPlayer = attackingPlayer;
        this.originalExperiencePoints = this.droppedExperiencePoints = originalExperience;
    }

    public Player getAttackingPlayer() { return attackingPlayer; }

    public int getOriginalExperience() { return originalExperiencePoints; }

    public int getDroppedExperience() { return droppedExperiencePoints; }

    public void setDroppedExperience(int experience) { droppedExperiencePoints = experience; }
}
