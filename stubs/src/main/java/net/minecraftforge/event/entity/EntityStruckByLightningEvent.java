// Stand-in for Forge's EntityStruckByLightningEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.entity;

public class EntityStruckByLightningEvent {
}
