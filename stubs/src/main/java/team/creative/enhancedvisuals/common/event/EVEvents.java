// Stand-in for Enhanced Visuals' EVEvents (that mod is not served here): the damage each player was shown.
package team.creative.enhancedvisuals.common.event;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class EVEvents {
    private final Map<Player, Float> damage = new IdentityHashMap<>();

    public void damage(Player player, DamageSource source, float amount) {
        damage.merge(player, amount, Float::sum);
    }

    public float getDamage(Player player) {
        return damage.getOrDefault(player, 0F);
    }
}
