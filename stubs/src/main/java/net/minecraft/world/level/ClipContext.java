// Stand-in for Minecraft's ClipContext (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final Fluid fluid;

    /**
     * The block mode and entity are dropped, so they never change a clip here.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
        this.fluid = fluid;
    }

    public Vec3 m_45702_() { return from; }
    public Vec3 m_45693_() { return to; }
    public Fluid fluid() { return fluid; }

    public enum Block {
        COLLIDER, OUTLINE, VISUAL
    }

    public enum Fluid {
        NONE, SOURCE_ONLY, ANY;

        public boolean m_45732_(FluidState state) { return this == ANY ? !state.m_76178_() : this == SOURCE_ONLY && state.m_76170_(); }
    }
}
