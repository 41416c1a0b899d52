// Stand-in for Minecraft's EntityRenderDispatcher (the game is not rebuilt here): only the camera orientation Simple Difficulty reads.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    public final Quaternionf cameraOrientation = new Quaternionf();

    public Quaternionf m_253208_() {
        return cameraOrientation;
    }
}
