// Stand-in for First Aid's CommonUtils (that mod is not served here): the damage model of each player.
package ichttt.mods.firstaid.common.util;

import ichttt.mods.firstaid.api.damagesystem.AbstractPlayerDamageModel;
import java.util.Map;
import java.util.IdentityHashMap;
import net.minecraft.world.entity.player.Player;

public class CommonUtils {
    private static final Map<Player, AbstractPlayerDamageModel> MODELS = new IdentityHashMap<>();

    public static AbstractPlayerDamageModel getDamageModel(Player player) {
        return MODELS.computeIfAbsent(player, p -> new AbstractPlayerDamageModel());
    }
}
