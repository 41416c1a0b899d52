// Stand-in for Minecraft's ClientboundSetExperiencePacket (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.player.Player;

public class ClientboundSetExperiencePacket {
    private final float experienceProgress;
    private final int totalExperience;
    private final int experienceLevel;

    public ClientboundSetExperiencePacket(float experienceProgress, int totalExperience, int experienceLevel) {
        this.experienceProgress = experienceProgress;
        this.totalExperience = totalExperience;
        this.experienceLevel = experienceLevel;
    }

    /** What the client's packet listener does with it: the local player takes the values. */
    public void handle(Player clientPlayer) {
        clientPlayer.f_36080_ = experienceProgress;
        clientPlayer.f_36079_ = totalExperience;
        clientPlayer.f_36078_ = experienceLevel;
    }
}
