// Stand-in for Forge's FMLClientSetupEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
