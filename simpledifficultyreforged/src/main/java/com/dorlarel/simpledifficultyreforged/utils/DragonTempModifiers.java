/*
 * Adds and removes a FireDragonTempModifier on a player's CORE temperature trait through the Cold
 * Sweat Temperature API.
 */
package com.dorlarel.simpledifficultyreforged.utils;

import com.dorlarel.simpledifficultyreforged.coldsweat.FireDragonTempModifier;
import com.momosoftworks.coldsweat.api.util.Temperature;
import com.momosoftworks.coldsweat.api.util.placement.Placement;

import net.minecraft.world.entity.player.Player;

public class DragonTempModifiers {

    public static void addModifiers(Player player) {
        // The hasModifier guard stops repeated calls from stacking copies; a new instance goes in
        // at Placement.LAST.
        if (!Temperature.hasModifier(player, Temperature.Trait.CORE, FireDragonTempModifier.class)) {
            Temperature.addModifier(player, new FireDragonTempModifier(), Temperature.Trait.CORE, Placement.LAST);
        }
    }

    public static void removeModifiers(Player player) {
        // Removal drops every CORE modifier that is a FireDragonTempModifier, not just one.
        if (Temperature.hasModifier(player, Temperature.Trait.CORE, FireDragonTempModifier.class)) {
            Temperature.removeModifiers(player, Temperature.Trait.CORE, modifier -> modifier instanceof FireDragonTempModifier);
        }
    }
}
