/*
 * Filters the finished list from getAvailableEnchantmentResults in place. Entries on
 * extremely_rare_enchantments survive only by a chance that shrinks with their level. With
 * enchantment_loot on, any other entry is dropped when its level exceeds a roll from
 * WeightedRandomLevel, whose first argument rises with the enchantment's rarity from 2 for COMMON
 * to 5 for VERY_RARE. Entries that are neither rare-listed nor caught while enchantment_loot is on
 * stay.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.WeightedRandomLevel;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantmentHelper.class)
public class EnchantmentHelperMixin {
    /**
     * Runs at RETURN, so removeIf edits the list vanilla built, and the same list is set back as
     * the result.
     */
    @Inject(method = "getAvailableEnchantmentResults", at = @At("RETURN"), cancellable = true)
    private static void interceptEnchantmentSelection(int power, ItemStack stack, boolean allowTreasure, CallbackInfoReturnable<List<EnchantmentInstance>> cir) {
        List<EnchantmentInstance> enchantments = cir.getReturnValue();

        // Randomly drop extremely rare enchantments and, with enchantment loot on, levels above a weighted roll
        enchantments.removeIf(enchantment -> {
            Enchantment enchant = enchantment.f_44947_;
            int enchantmentLevel = enchantment.f_44948_;

            if (SimpleDifficultyConfig.extremely_rare_enchantments.contains(enchant)) {
                // Kept with probability enchantments_rarity raised to the level: with 0.5 and
                // level 3, Math.random must fall below 0.125, so the entry is removed about seven
                // times in eight.
                return !(Math.random() < Math.pow(SimpleDifficultyConfig.enchantments_rarity, enchantmentLevel));
            }else if (SimpleDifficultyConfig.enchantment_loot) {
                int weighted = enchantmentLevel;
                if (enchant.m_44699_() == Enchantment.Rarity.COMMON) {
                    weighted = WeightedRandomLevel.getRandomLevel(2,enchant.m_6586_());
                }else if (enchant.m_44699_() == Enchantment.Rarity.UNCOMMON) {
                    weighted = WeightedRandomLevel.getRandomLevel(3,enchant.m_6586_());
                }else if (enchant.m_44699_() == Enchantment.Rarity.RARE) {
                    weighted = WeightedRandomLevel.getRandomLevel(4,enchant.m_6586_());
                }else if (enchant.m_44699_() == Enchantment.Rarity.VERY_RARE) {
                    weighted = WeightedRandomLevel.getRandomLevel(5,enchant.m_6586_());
                }else if (SimpleDifficultyConfig.extremely_rare_enchantments.contains(enchant)){
                    weighted = WeightedRandomLevel.getRandomLevel(10,enchant.m_6586_());
                }
                // Only a level strictly above the roll is removed; a level equal to it stays.
                if (enchantmentLevel > weighted) {
                    return true;
                }
            }
            return false;
        });
                cir.setReturnValue(enchantments);
    }
    }
