/*
 * Passes damage on to Enhanced Visuals screen effects and reads head and body health from First
 * Aid's per-part damage model.
 */
package com.dorlarel.simpledifficultyreforged.utils;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;

import ichttt.mods.firstaid.api.damagesystem.AbstractDamageablePart;
import ichttt.mods.firstaid.api.damagesystem.AbstractPlayerDamageModel;
import ichttt.mods.firstaid.api.enums.EnumPlayerPart;
import ichttt.mods.firstaid.common.util.CommonUtils;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

import team.creative.enhancedvisuals.EnhancedVisuals;

public class EnhancedVisualsFirstAidHandler {

    public static void fireEffects(Player target, DamageSource source, float damage, EquipmentSlot part) {
        // Nothing happens unless SimpleDifficultyConfig.isEVon is set and the target is a
        // ServerPlayer.
        if (SimpleDifficultyConfig.isEVon) {
            if (target instanceof ServerPlayer player) {
                // Hits to HEAD or CHEST are passed on tripled, so 2 damage becomes 6; any other
                // slot, including null, passes damage unchanged.
                if ((part == EquipmentSlot.HEAD || part == EquipmentSlot.CHEST)) {
                    EnhancedVisuals.EVENTS.damage(player, source, damage * 3);
                } else {
                    EnhancedVisuals.EVENTS.damage(player, source, damage);
                }
            }
        }
    }

    /**
     * Returns the lower of the head and body health fractions, e.g. head at 2 of 4 (0.5) and body
     * at 5 of 6 (≈0.83) gives 0.5. Returns 0 when the player has no damage model.
     */
    public static float getCriticalRatio(Player player) {
        AbstractPlayerDamageModel damageModel = CommonUtils.getDamageModel(player);
        if (damageModel == null) return 0;
        AbstractDamageablePart head = damageModel.getFromEnum(EnumPlayerPart.HEAD);
        AbstractDamageablePart body = damageModel.getFromEnum(EnumPlayerPart.BODY);
        float headratio = head.currentHealth / head.getMaxHealth();
        float bodyratio = body.currentHealth / body.getMaxHealth();
        return Math.min(headratio, bodyratio);
    }

    /**
     * Despite the name, this returns the lower raw current health of head and body, e.g. 2 and 5
     * gives 2, or 0 when there is no damage model.
     */
    public static float intensityRatio(Player player) {
        AbstractPlayerDamageModel damageModel = CommonUtils.getDamageModel(player);
        if (damageModel == null) return 0;
        AbstractDamageablePart head = damageModel.getFromEnum(EnumPlayerPart.HEAD);
        AbstractDamageablePart body = damageModel.getFromEnum(EnumPlayerPart.BODY);
        float headHealth = head.currentHealth;
        float bodyHealth = body.currentHealth;
        return Math.min(headHealth, bodyHealth);
    }
}
