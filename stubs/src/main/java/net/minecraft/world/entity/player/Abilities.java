// Stand-in for Minecraft's Abilities (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35935_;
    public boolean f_35936_;
    public boolean f_35937_;
}
