// Stand-in for Minecraft's Gui (the in-game HUD; the game is not rebuilt here): the action-bar message and the F3 text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
    private final Minecraft minecraft;
    public Component overlayMessage;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /**
     * animateColor is ignored and no display timer is kept, unlike the game, which fades the
     * message out.
     */
    public void m_93063_(Component message, boolean animateColor) {
        overlayMessage = message;
    }

    /**
     * This gives far fewer lines than the game's F3 screen, and the right column is appended to
     * the left once Forge's DebugText event has run.
     */
    public List<String> debugText() {
        LocalPlayer p = minecraft.f_91074_;
        BlockPos b = p.m_20183_();
        ArrayList<String> left = new ArrayList<>(List.of("Minecraft 1.20.1 (1.20.1/vanilla)",
                String.format(Locale.ROOT, "XYZ: %.3f / %.5f / %.3f", p.m_20185_(), p.m_20186_(), p.m_20189_()),
                String.format("Block: %d %d %d [%d %d %d]", b.m_123341_(), b.m_123342_(), b.m_123343_(), b.m_123341_() & 15, b.m_123342_() & 15, b.m_123343_() & 15),
                String.format("Chunk: %d %d %d", b.m_123341_() >> 4, b.m_123342_() >> 4, b.m_123343_() >> 4),
                String.format(Locale.ROOT, "Facing: (%.1f / %.1f)", p.m_146908_(), p.m_146909_())));
        ArrayList<String> right = new ArrayList<>(List.of("Java: " + System.getProperty("java.version")));
        Vec3 eye = p.m_146892_();
        BlockHitResult hit = p.m_9236_().m_45547_(new ClipContext(eye, eye.m_82549_(p.m_20252_(0.0F).m_82490_(20.0)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, p));
        BlockPos t = hit.m_82425_();
        if (hit.m_6662_() == HitResult.Type.BLOCK) right.addAll(List.of("", ChatFormatting.UNDERLINE + "Targeted Block: " + t.m_123341_() + ", " + t.m_123342_() + ", " + t.m_123343_()));
        MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.DebugText(left, right));
        left.addAll(right);
        return left;
    }
}
