// Stand-in for Thirst Was Taken's HUDOverlayHandler (that mod is not served here): the blending set before the thirst bar is drawn.
package dev.ghen.thirst.foundation.gui.appleskin;

import com.mojang.blaze3d.systems.RenderSystem;

public class HUDOverlayHandler {
    public static void enableAlpha(float alpha) {
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, alpha);
        RenderSystem.blendFunc(770, 771);
    }
}
