/*
 * Registers six Simple Difficulty items with Thirst when its RegisterThirstValueEvent fires. Each
 * item is given a pair of numbers as a drink and is also marked as a container.
 */
package com.dorlarel.simpledifficultyreforged.events;

import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;

import dev.ghen.thirst.foundation.common.event.RegisterThirstValueEvent;

import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Has no bus-subscriber annotation: SimpleDifficultyReforge registers it when Thirst is loaded.
 */
public class ThirstWasTakenEvents
{
    @SubscribeEvent
    public static void registerDrinks(RegisterThirstValueEvent event)
    {
        // JUICE_BOTTLE gets 7 as its first number where the other five get 3; the second number is
        // 4 for all six.
        event.addDrink(SimpleDifficultyItems.IRON_CANTEEN_FULL.get(), 3, 4);
        event.addDrink(SimpleDifficultyItems.DRAGON_CANTEEN_FULL.get(), 3, 4);
        event.addDrink(SimpleDifficultyItems.LEATHER_CANTEEN_FULL.get(), 3, 4);
        event.addDrink(SimpleDifficultyItems.JUICE_BOTTLE.get(), 7, 4);
        event.addDrink(SimpleDifficultyItems.RUSTIC_RED_WINE.get(), 3, 4);
        event.addDrink(SimpleDifficultyItems.RUSTIC_WHITE_WINE.get(), 3, 4);

        // Every item passed to addDrink above is also passed here, in the same order, so a new
        // drink needs a line in both blocks.
        event.addContainer(SimpleDifficultyItems.IRON_CANTEEN_FULL.get());
        event.addContainer(SimpleDifficultyItems.DRAGON_CANTEEN_FULL.get());
        event.addContainer(SimpleDifficultyItems.LEATHER_CANTEEN_FULL.get());
        event.addContainer(SimpleDifficultyItems.JUICE_BOTTLE.get());
        event.addContainer(SimpleDifficultyItems.RUSTIC_RED_WINE.get());
        event.addContainer(SimpleDifficultyItems.RUSTIC_WHITE_WINE.get());
    }
}
