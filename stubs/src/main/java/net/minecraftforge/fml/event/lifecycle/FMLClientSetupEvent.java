// Stand-in for Forge's FMLClientSetupEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
}
