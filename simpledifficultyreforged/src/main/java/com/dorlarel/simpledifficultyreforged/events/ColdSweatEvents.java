/*
 * Registers three Cold Sweat temperature modifiers under the simple_difficulty namespace when Cold
 * Sweat fires its registry event.
 */
package com.dorlarel.simpledifficultyreforged.events;

import com.dorlarel.simpledifficultyreforged.coldsweat.FireDragonTempModifier;
import com.dorlarel.simpledifficultyreforged.coldsweat.IceDragonTempModifier;
import com.dorlarel.simpledifficultyreforged.coldsweat.SimpleDifficultyTempModifier;
import com.momosoftworks.coldsweat.api.event.core.registry.TempModifierRegisterEvent;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Has no bus-subscriber annotation: SimpleDifficultyReforge registers it when Cold Sweat is loaded.
 */
public class ColdSweatEvents
{
    /**
     * Each ID is paired with a constructor reference, so Cold Sweat builds the modifier instances
     * itself. Renaming a path string changes the key that modifier is stored under, and each ID
     * needs its own distinct path.
     */
    @SubscribeEvent
    public static void onModifiersRegister(TempModifierRegisterEvent event)
    {
        // Register cold sweat temperature modifiers here
        event.register(new ResourceLocation("simple_difficulty", "simpledifficulty_armormodifier"), SimpleDifficultyTempModifier::new);
        event.register(new ResourceLocation("simple_difficulty", "fire_dragon_modifier"), FireDragonTempModifier::new);
        event.register(new ResourceLocation("simple_difficulty", "ice_dragon_modifier"), IceDragonTempModifier::new);
    }
}
