/*
 * Draws the same stacked quads as BlightMobsRenderer, but in response to GeckoLib's
 * GeoRenderEvent.Entity.Post and through the event's getBufferSource(). The geometry, texture rows
 * and lazy RenderType creation match the other renderer line for line, so the two effects look
 * alike only while both copies are changed together.
 */
package com.dorlarel.simpledifficultyreforged.render;

import com.dorlarel.simpledifficultyreforged.network.BlightCapability;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

import software.bernie.geckolib.event.GeoRenderEvent;

public class GeckoLibEventHandler {

    private static final float FIRE_SCALE = 1.8f;
    private static final ResourceLocation TEXTURE = new ResourceLocation("simple_difficulty", "textures/entity/purplefire.png");
    /**
     * This field is separate from BlightMobsRenderer's, so each class builds and caches its own
     * RenderType on its first event.
     */
    private static RenderType RENDER_TYPE;

    @SubscribeEvent
    public static void onBlightRender(GeoRenderEvent.Entity.Post event) {
        if (RENDER_TYPE == null)
            RENDER_TYPE = RenderType.m_110452_(TEXTURE);

        Entity entity = event.getEntity();

        // The entity is bound as a Mob only after the Enemy check passes; the capability lookup
        // and the isBlight test then decide whether anything is drawn.
        if (entity instanceof Enemy && entity instanceof Mob monsterEntity) {

            monsterEntity.getCapability(BlightCapability.INSTANCE).ifPresent(capability -> {
                if (capability.isBlight()) {
                    PoseStack stack = event.getPoseStack();
                    int light = event.getPackedLight();

                    stack.m_85836_();

                    float w = monsterEntity.m_20205_() * FIRE_SCALE;
                    stack.m_85841_(w, w, w);
                    // The loop runs once for each 0.45 step needed to bring this ratio to zero or
                    // below. For example, 1.0 gives 3 passes (1.0, 0.55, 0.1), and a ratio of 0 or
                    // less gives none.
                    float hwRatio = monsterEntity.m_20206_() / w;
                    float xOffset = 0.5f;
                    float yOffset = (float) (monsterEntity.m_20186_() - monsterEntity.m_20191_().f_82289_);
                    float zOffset = 0.0f;

                    Quaternionf cam = Minecraft.m_91087_().m_91290_().m_253208_();
                    stack.m_252781_(new Quaternionf(0, cam.y, 0, cam.w).normalize());
                    // The forward shift uses hwRatio before the loop changes it, e.g. 1.806 × 0.02
                    // ≈ 0.036 along the rotated z axis.
                    stack.m_252880_(0.0f, 0.0f, hwRatio * 0.02f);

                    VertexConsumer vertexBuilder = event.getBufferSource().m_6299_(RENDER_TYPE);
                    Matrix4f matrix4f = stack.m_85850_().m_252922_();
                    Matrix3f matrix3f = stack.m_85850_().m_252943_();

                    for (int i = 0; hwRatio > 0.0f; i++) {
                        boolean isEven = i % 2 == 0;

                        // The cast binds before % 32, so frame is in 0..31 only when the cast
                        // value is non-negative; V then spans frame/32 to (frame+1)/32.
                        int frame = (int) Minecraft.m_91087_().f_91073_.m_46467_() % 32;
                        float minU = isEven ? 0.5f : 0.0f;
                        float minV = frame / 32f;
                        float maxU = isEven ? 1.0f : 0.5f;
                        float maxV = (frame + 1) / 32f;
                        // After the swap, an even pass maps U from 1.0 at the right corners to 0.5
                        // at the left ones, while odd passes keep 0.0 to 0.5.
                        if (isEven) {
                            float t = maxU;
                            maxU = minU;
                            minU = t;
                        }

                        vertexBuilder.m_252986_(matrix4f, xOffset, 0.0f - yOffset, zOffset).m_6122_(255, 255, 255, 255).m_7421_(maxU, maxV).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
                        vertexBuilder.m_252986_(matrix4f, -xOffset, 0.0f - yOffset, zOffset).m_6122_(255, 255, 255, 255).m_7421_(minU, maxV).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
                        vertexBuilder.m_252986_(matrix4f, -xOffset, 1.4f - yOffset, zOffset).m_6122_(255, 255, 255, 255).m_7421_(minU, minV).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
                        vertexBuilder.m_252986_(matrix4f, xOffset, 1.4f - yOffset, zOffset).m_6122_(255, 255, 255, 255).m_7421_(maxU, minV).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
                        // Each of the four updates runs once per pass, so the next quad is higher,
                        // narrower and slightly further along z.
                        hwRatio -= 0.45f;
                        yOffset -= 0.45f;
                        xOffset *= 0.9f;
                        zOffset += 0.03f;
                    }

                    stack.m_85849_();
                }
            });
        }
    }
}
