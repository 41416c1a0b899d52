// Stand-in for First Aid's AbstractDamageablePart (that mod is not served here): a body part with its health.
package ichttt.mods.firstaid.api.damagesystem;

import ichttt.mods.firstaid.api.enums.EnumPlayerPart;
import net.minecraft.world.entity.player.Player;

public class AbstractDamageablePart {
    public final EnumPlayerPart part;
    public final boolean canCauseDeath;
    private final int maxHealth;
    public float currentHealth;

    public AbstractDamageablePart(EnumPlayerPart part, int maxHealth, boolean canCauseDeath) {
        this.part = part;
        this.maxHealth = maxHealth;
        this.canCauseDeath = canCauseDeath;
        this.currentHealth = maxHealth;
    }

    public int getMaxHealth() {
        return maxHealth;
    }

    /**
     * player and applyDebuff are ignored in this stub, whereas First Aid uses applyDebuff to apply
     * debuffs.
     */
    public float damage(float amount, Player player, boolean applyDebuff) {
        float taken = Math.min(amount, currentHealth);
        currentHealth -= taken;
        return amount - taken;
    }
}
