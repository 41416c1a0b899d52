// Stand-in for Forge's MobSpawnEvent (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraftforge.event.entity.living;

public class MobSpawnEvent {
}
