/*
 * Draws a stack of textured quads over hostile mobs whose BlightCapability reports isBlight, after
 * the entity itself has rendered on the client event bus. All drawing sits between
 * stack.m_85836_() and the matching stack.m_85849_() at the end, with scale, rotation and
 * translation applied in that order before any vertex is written. The quad count grows with the
 * ratio of m_20206_ to the scaled m_20205_, and every quad takes its texture row from a counter
 * modulo 32.
 */
package com.dorlarel.simpledifficultyreforged.render;

import com.dorlarel.simpledifficultyreforged.network.BlightCapability;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "simple_difficulty")
public class BlightMobsRenderer {
    private static final float FIRE_SCALE = 1.8f;
    private static final ResourceLocation TEXTURE = new ResourceLocation("simple_difficulty", "textures/entity/purplefire.png");
    /**
     * Built from TEXTURE on the first render event and then shared by every later call.
     */
    private static RenderType RENDER_TYPE;

    @SuppressWarnings("deprecation")
    @SubscribeEvent
    public static void renderImproved(RenderLivingEvent.Post<Mob, ? extends EntityModel<? extends Mob>> event) {
        if (RENDER_TYPE == null)
            RENDER_TYPE = RenderType.m_110452_(TEXTURE);
        final LivingEntity entity = event.getEntity();
        if (entity instanceof Enemy && entity instanceof Mob monsterEntity) {
            monsterEntity.getCapability(BlightCapability.INSTANCE).ifPresent(capability -> {
                if (capability.isBlight()) {
                    PoseStack stack = event.getPoseStack();
                    int light = event.getPackedLight();

                    stack.m_85836_();

                    float w = monsterEntity.m_20205_() * FIRE_SCALE;
                    stack.m_85841_(w, w, w);
                    // Worked example: if m_20205_ returns 0.6 and m_20206_ returns 1.95, then w =
                    // 1.08 and hwRatio ≈ 1.806; the loop runs while the ratio is 1.806, 1.356,
                    // 0.906, 0.456 and 0.006, so 5 quads are drawn.
                    float hwRatio = monsterEntity.m_20206_() / w;
                    float xOffset = 0.5f;
                    float yOffset = (float) (monsterEntity.m_20186_() - monsterEntity.m_20191_().f_82289_);
                    float zOffset = 0.0f;

                    Quaternionf cam = Minecraft.m_91087_().m_91290_().m_253208_();
                    // Keeping only the y and w parts of the quaternion and normalising leaves a
                    // rotation about the vertical axis alone, so the quads turn with cam
                    // horizontally but never tilt.
                    stack.m_252781_(new Quaternionf(0, cam.y, 0, cam.w).normalize());
                    stack.m_252880_(0.0f, 0.0f, hwRatio * 0.02f);

                    VertexConsumer vertexBuilder = event.getMultiBufferSource().m_6299_(RENDER_TYPE);
                    Matrix4f matrix4f = stack.m_85850_().m_252922_();
                    Matrix3f matrix3f = stack.m_85850_().m_252943_();

                    for (int i = 0; hwRatio > 0.0f; i++) {
                        boolean isEven = i % 2 == 0;

                        int frame = (int) Minecraft.m_91087_().f_91073_.m_46467_() % 32;
                        float minU = isEven ? 0.5f : 0.0f;
                        float minV = frame / 32f;
                        float maxU = isEven ? 1.0f : 0.5f;
                        float maxV = (frame + 1) / 32f;
                        // Even passes use the right half of the texture with U reversed (1.0 to
                        // 0.5), while odd passes use the left half unreversed, so neighbouring
                        // quads alternate.
                        if (isEven) {
                            float t = maxU;
                            maxU = minU;
                            minU = t;
                        }

                        vertexBuilder.m_252986_(matrix4f, xOffset, 0.0f - yOffset, zOffset).m_6122_(255, 255, 255, 255).m_7421_(maxU, maxV).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
                        vertexBuilder.m_252986_(matrix4f, -xOffset, 0.0f  - yOffset, zOffset).m_6122_(255, 255, 255, 255).m_7421_(minU, maxV).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
                        vertexBuilder.m_252986_(matrix4f, -xOffset, 1.4f  - yOffset, zOffset).m_6122_(255, 255, 255, 255).m_7421_(minU, minV).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
                        vertexBuilder.m_252986_(matrix4f, xOffset, 1.4f - yOffset, zOffset).m_6122_(255, 255, 255, 255).m_7421_(maxU, minV).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(matrix3f, 0.0F, 1.0F, 0.0F).m_5752_();
                        // Each pass raises the next quad by 0.45, narrows it by 10% (0.5, 0.45,
                        // 0.405) and moves it 0.03 further along z.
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
