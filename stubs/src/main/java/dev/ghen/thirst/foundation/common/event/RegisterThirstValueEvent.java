// Stand-in for Thirst Was Taken's RegisterThirstValueEvent (that mod is not served here): only what Simple Difficulty calls.
package dev.ghen.thirst.foundation.common.event;

import dev.ghen.thirst.Thirst;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.Event;

public class RegisterThirstValueEvent extends Event {
    public void addDrink(Item item, int thirst, int quenched) {
        Thirst.DRINKS.put(item, new int[] {thirst, quenched});
    }

    public void addContainer(Item item) {
        Thirst.CONTAINERS.add(item);
    }
}
