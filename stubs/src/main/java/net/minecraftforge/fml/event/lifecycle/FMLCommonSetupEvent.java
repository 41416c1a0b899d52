// Stand-in for Forge's FMLCommonSetupEvent (the game is not rebuilt here): posted by the host as Forge does.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
