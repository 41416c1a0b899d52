// Stand-in for GeckoLib's GeoRenderEvent (that mod is not served here): only what Simple Difficulty calls.
package software.bernie.geckolib.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;

/**
 * GeckoLib's interface also has getRenderer and getPartialTick, and its Post event takes the
 * entity from the renderer; this stub takes the entity directly.
 */
public interface GeoRenderEvent {
    PoseStack getPoseStack();

    MultiBufferSource getBufferSource();

    int getPackedLight();

    interface Entity extends GeoRenderEvent {
        net.minecraft.world.entity.Entity getEntity();

        class Post extends net.minecraftforge.eventbus.api.Event implements Entity {
            private final net.minecraft.world.entity.Entity entity;
            private final PoseStack poseStack;
            private final MultiBufferSource bufferSource;
            private final int packedLight;

            public Post(net.minecraft.world.entity.Entity entity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
                this.entity = entity;
                this.poseStack = poseStack;
                this.bufferSource = bufferSource;
                this.packedLight = packedLight;
            }

            public net.minecraft.world.entity.Entity getEntity() { return entity; }

            public PoseStack getPoseStack() { return poseStack; }

            public MultiBufferSource getBufferSource() { return bufferSource; }

            public int getPackedLight() { return packedLight; }
        }
    }
}
