/*
 * Beneficial effect that pays off a damage debt stored as a float under "sd:mitigation" in the
 * entity's persistent data. Each time m_6584_ passes, which is whenever the remaining duration is
 * a multiple of 40, up to 2 of the debt is dealt; when m_6386_ runs on removal, the rest is dealt
 * in one go. If SimpleDifficultyConfig.isFirstAidOn is set and the entity is a player, damage goes
 * through the First Aid damage model on the server side, and parts that can cause death are kept
 * at 1 health or more. Otherwise plain damage is applied.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import ichttt.mods.firstaid.FirstAid;
import ichttt.mods.firstaid.api.damagesystem.AbstractDamageablePart;
import ichttt.mods.firstaid.api.damagesystem.AbstractPlayerDamageModel;
import ichttt.mods.firstaid.api.enums.EnumPlayerPart;
import ichttt.mods.firstaid.common.network.MessageUpdatePart;
import ichttt.mods.firstaid.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.PacketDistributor;

public class MitigationEffect extends MobEffect {
    protected MitigationEffect() {
        super(MobEffectCategory.BENEFICIAL, 15114239);
    }

    /**
     * Shared generator used only to shuffle the body parts on removal.
     */
    private static final Random RANDOM = new Random();

    @Override
    public void m_6742_(LivingEntity entity, int pAmplifier) {
        CompoundTag tag = entity.getPersistentData();
        // An absent key reads as 0, so entities with no debt skip all work.
        float before = tag.m_128457_("sd:mitigation");
        if (before > 0) {
            if (SimpleDifficultyConfig.isFirstAidOn && entity instanceof Player player) {
                // On the client side or when the player is not alive, nothing happens and the debt
                // is unchanged.
                if (!player.m_9236_().m_5776_() && player.m_6084_()) {
                    AbstractPlayerDamageModel playerDamageModel = CommonUtils.getDamageModel(player);
                    // Without a damage model the call returns early and the debt is not reduced.
                    if (playerDamageModel == null)
                        return;
                    // One body part is picked uniformly from all EnumPlayerPart values on each
                    // pass.
                    EnumPlayerPart randomPart = EnumPlayerPart.values()[player.m_217043_().m_188503_(EnumPlayerPart.values().length)];
                    AbstractDamageablePart part = playerDamageModel.getFromEnum(randomPart);
                    SoundEvent sound = SoundEvents.f_12323_;

                    player.m_9236_().m_6263_(
                            null,
                            player.m_20185_(),
                            player.m_20186_(),
                            player.m_20189_(),
                            sound,
                            player.m_5720_(),
                            1.0F,
                            1.0F
                    );

                    // At most 2 is dealt per pass, so a debt of 5 is paid as 2, 2 and then 1 over
                    // three passes.
                    float toapply = Math.min(before, 2);
                    if (part.canCauseDeath) {
                        // A part that can cause death is only damaged if it keeps at least 1
                        // health afterwards; with toapply 2 it needs 3 or more. The debt is still
                        // reduced below even when this part is skipped.
                        if ((part.currentHealth >= toapply + 1)) {
                            part.damage(toapply, player, false);
                        }
                    } else {
                        part.damage(toapply, player, false);
                    }

                    if (player instanceof ServerPlayer serverPlayer) {
                        // The update for the changed part goes only to the affected player.
                        FirstAid.NETWORKING.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                                new MessageUpdatePart(part)
                        );
                    }
                    // The stored debt is clamped so it never goes below 0.
                    tag.m_128350_("sd:mitigation", Math.max(0, before - toapply));
                }
            } else {
                // Without First Aid, 2 damage is dealt only while health is above 1, but the debt
                // drops by 2 either way: a debt of 3 becomes 1, then 0.
                if (entity.m_21223_() > 1)
                    entity.m_6469_(entity.m_269291_().m_269425_(), 2);
                tag.m_128350_("sd:mitigation", Math.max(0, before - 2));
            }
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        // The superclass handling runs before the remaining debt is dealt.
        super.m_6386_(entity, attributes, amplifier);
        CompoundTag tag = entity.getPersistentData();
        float before = tag.m_128457_("sd:mitigation");
        if (before <= 0) return;
        if (SimpleDifficultyConfig.isFirstAidOn && entity instanceof Player player) {
            if (!player.m_9236_().m_5776_() && player.m_6084_()) {
                AbstractPlayerDamageModel model = CommonUtils.getDamageModel(player);
                if (model == null) {
                    return;
                }
                // On removal the whole remaining debt is spread over as many parts as needed
                // instead of the 2-per-pass cap.
                float remainingDamage = before;
                List<EnumPlayerPart> parts = new ArrayList<>(Arrays.asList(EnumPlayerPart.values()));
                // Shuffling visits each part once, in random order.
                Collections.shuffle(parts, RANDOM);
                List<AbstractDamageablePart> updatedParts = new ArrayList<>();
                // The loop ends when the debt is spent or every part has been tried; any amount
                // that fits nowhere is kept.
                while (remainingDamage > 0 && !parts.isEmpty()) {
                    EnumPlayerPart randomPart = parts.remove(0);
                    AbstractDamageablePart part = model.getFromEnum(randomPart);
                    if (part == null || part.currentHealth <= 0) continue;
                    float availableHealth;
                    if (part.canCauseDeath) {
                        // Parts that can cause death offer all but 1 health, so a part at 4 takes
                        // at most 3.
                        availableHealth = Math.max(0, part.currentHealth - 1);
                    }
                    else {
                        availableHealth = part.currentHealth;
                    }
                    if (availableHealth <= 0) continue;
                    // With a debt of 5 and a first part offering 3, that part takes 3 and the
                    // remaining 2 moves on to the next part.
                    float damageToApply = Math.min(remainingDamage, availableHealth);
                    part.damage(damageToApply, player, false);
                    remainingDamage -= damageToApply;
                    updatedParts.add(part);
                }
                // One update message is sent for each part that was damaged.
                if (player instanceof ServerPlayer serverPlayer) {
                    for (AbstractDamageablePart part : updatedParts) {
                        FirstAid.NETWORKING.send(PacketDistributor.PLAYER.with(() -> serverPlayer),
                                new MessageUpdatePart(part)
                        );
                    }
                }

                player.m_9236_().m_6263_(
                        null,
                        player.m_20185_(),
                        player.m_20186_(),
                        player.m_20189_(),
                        SoundEvents.f_12323_,
                        player.m_5720_(),
                        1.0F,
                        1.0F
                );

                // Whatever could not be placed stays as the debt.
                tag.m_128350_("sd:mitigation", Math.max(0, remainingDamage));
            }
        } else {
            // Without First Aid, removal deals only 1 and lowers the debt by 1, so a debt of 5 is
            // left at 4.
            if (entity.m_21223_() > 1)
                entity.m_6469_(entity.m_269291_().m_269425_(), 1);
            tag.m_128350_("sd:mitigation", Math.max(0, before - 1));
        }
    }

    @Override
    public boolean m_6584_(int pRemainingDuration, int pAmplifier) {
        return pRemainingDuration % 40 == 0;
    }
}
