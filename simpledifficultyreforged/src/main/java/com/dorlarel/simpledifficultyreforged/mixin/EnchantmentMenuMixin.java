/*
 * Replaces the enchanting table's call to EnchantmentHelper.selectEnchantment in
 * getEnchantmentList with a local version. fixselectEnchantment raises the table level by the
 * item's enchantability and random noise, builds candidates with
 * FixgetAvailableEnchantmentResults, then draws weighted picks while halving the level. Because
 * the candidates come from the local method, the filter that EnchantmentHelperMixin adds to
 * getAvailableEnchantmentResults does not apply on this path.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(EnchantmentMenu.class)
public abstract class EnchantmentMenuMixin {


    @Redirect(method = "getEnchantmentList",at =@At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/item/enchantment/EnchantmentHelper;selectEnchantment(Lnet/minecraft/util/RandomSource;Lnet/minecraft/world/item/ItemStack;IZ)Ljava/util/List;"))
    private List<EnchantmentInstance> redirectSelectEnchantment(RandomSource random, ItemStack stack, int enchantability, boolean allowTreasure){
        return fixselectEnchantment(random,stack,enchantability,allowTreasure);
    }

    @Unique
    private static List<EnchantmentInstance> FixgetAvailableEnchantmentResults(int level, ItemStack stack, boolean allowTreasure) {
        List<EnchantmentInstance> list = Lists.newArrayList();
        boolean isBook = stack.m_150930_(Items.f_42517_);

        // Walks every registered enchantment; treasure ones need allowTreasure, and each must also
        // pass m_6592_.
        for(Enchantment enchantment : BuiltInRegistries.f_256876_) {
            if ((!enchantment.m_6591_() || allowTreasure) && (enchantment.m_6592_())) {
                // A book is handled apart: it may take an enchantment that
                // canApplyAtEnchantingTable refuses, as long as isAllowedOnBooks is true.
                if (!enchantment.canApplyAtEnchantingTable(stack) && (!isBook || !enchantment.isAllowedOnBooks())) continue;
                // Counts down from m_6586_ to m_44702_ inclusive and keeps only the first, and so
                // the highest, level whose m_6183_ to m_6175_ range contains level; if no level
                // matches, the enchantment adds nothing.
                for(int i = enchantment.m_6586_();i>enchantment.m_44702_()-1; i--) {
                    if (level >= enchantment.m_6183_(i) && level <= enchantment.m_6175_(i)) {
                        list.add(new EnchantmentInstance(enchantment, i));
                        break;
                    }
                }
            }
        }

        return list;
    }

    @Unique
    private static List<EnchantmentInstance> fixselectEnchantment(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
        List<EnchantmentInstance> list = Lists.newArrayList();
        int enchantability = stack.getEnchantmentValue();
        // Items with enchantability 0 or less get an empty list.
        if (enchantability <= 0) {
            return list;
        } else {
            // Adds 1 plus two draws bounded by enchantability / 4 + 1 with integer division:
            // enchantability 10 gives a bound of 3 for each draw.
            level += 1 + random.m_188503_(enchantability / 4 + 1) + random.m_188503_(enchantability / 4 + 1);
            // Two m_188501_ draws summed, minus 1, times 0.15: draws of 0.9 and 0.8 give 0.105, so
            // level 33 becomes round(36.465) = 36, with 1 as the lower bound.
            float randomness = (random.m_188501_() + random.m_188501_() - 1.0F) * 0.15F;
            level = Mth.m_14045_(Math.round(level + level * randomness), 1, Integer.MAX_VALUE);
            List<EnchantmentInstance> availableEnchantments = FixgetAvailableEnchantmentResults(level, stack, allowTreasure);
            if (!availableEnchantments.isEmpty()) {
                WeightedRandom.m_216822_(random, availableEnchantments).ifPresent(list::add);
                // level halves on each pass, so the value compared with m_188503_(50) falls: 36,
                // 18, 9, 4, 2, 1, 0.
                while(random.m_188503_(50) <= level) {
                    // Filters the remaining candidates against Util.m_137509_(list) before the
                    // next draw; skipped while list is still empty.
                    if (!list.isEmpty()) {
                        EnchantmentHelper.m_44862_(availableEnchantments, Util.m_137509_(list));
                    }

                    // Stops once filtering leaves no candidates, so no draw is made from an empty
                    // list.
                    if (availableEnchantments.isEmpty()) {
                        break;
                    }

                    WeightedRandom.m_216822_(random, availableEnchantments).ifPresent(list::add);
                    level /= 2;
                }
                return list;
            }else {
                return list;
            }
        }
    }

}
