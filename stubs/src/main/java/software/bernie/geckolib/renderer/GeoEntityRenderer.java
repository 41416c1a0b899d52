// Stand-in for GeckoLib's GeoEntityRenderer (that mod is not served here): draws no model, only posts GeckoLib's render event.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import software.bernie.geckolib.event.GeoRenderEvent;

public class GeoEntityRenderer<T extends Entity> {
    public void render(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        MinecraftForge.EVENT_BUS.post(new GeoRenderEvent.Entity.Post(entity, poseStack, buffers, packedLight));
    }
}
