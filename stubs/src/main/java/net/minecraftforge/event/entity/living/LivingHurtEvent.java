// Stand-in for Forge's LivingHurtEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.entity.living;

public class LivingHurtEvent {
}
