// Stand-in for Minecraft's Minecraft (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public final Gui f_91065_ = new Gui(this);
    public final Options f_91066_ = new Options();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    public boolean paused;
    private float frameTime;
    public boolean fireOverlayShown;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public boolean m_91104_() {
        return paused;
    }

    public float m_91297_() {
        return frameTime;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    /**
     * The game's tick also runs the level, screens, input and more, while this one only posts
     * Forge's start and end client tick events around the local player's tick.
     */
    public void m_91398_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91074_ != null) f_91074_.clientTick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void frame(float frameTime) {
        this.frameTime = frameTime;
        if (f_91073_ == null || f_91074_ == null) return;
        MinecraftForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles());
        fireOverlayShown = f_91074_.m_6060_() && !MinecraftForge.EVENT_BUS.post(new RenderBlockScreenEffectEvent(f_91074_, RenderBlockScreenEffectEvent.OverlayType.FIRE));
    }
}
