// Stand-in for Trinkets and Baubles' AbstractRaceCapability (that mod is not served here): only what Simple Difficulty calls.
package com.jinqinxixi.trinketsandbaubles.capability.base;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractRaceCapability {
    protected final Player player;
    protected boolean active;

    public AbstractRaceCapability(Player player) {
        this.player = player;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
