// Stand-in for Minecraft's EnchantmentHelper (the game is not rebuilt here): only what Simple Difficulty and the host call.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        ListTag list = stack.m_41785_();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag tag = list.m_128728_(i);
            // Every tag goes in with whatever the registry lookup gives for its id, where the game
            // skips ids it does not know; enchanted books are read from this same list, not from
            // their stored one.
            map.put(ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(tag.m_128461_("id"))), tag.m_128451_("lvl"));
        }
        return map;
    }

    public static int m_220287_(RandomSource random, int slot, int bookshelves, ItemStack stack) {
        if (stack.getEnchantmentValue() <= 0) return 0;
        bookshelves = Math.min(bookshelves, 15);
        int cost = random.m_188503_(8) + 1 + (bookshelves >> 1) + random.m_188503_(bookshelves + 1);
        if (slot == 0) return Math.max(cost / 3, 1);
        return slot == 1 ? cost * 2 / 3 + 1 : Math.max(cost, bookshelves * 2);
    }

    /**
     * Books stay books here and take the enchantments directly, where the game hands back a new
     * enchanted book holding them.
     */
    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
        for (EnchantmentInstance instance : m_220297_(random, stack, level, allowTreasure))
            stack.m_41663_(instance.f_44947_, instance.f_44948_);
        return stack;
    }

    public static List<EnchantmentInstance> m_220297_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
        List<EnchantmentInstance> list = new ArrayList<>();
        int enchantability = stack.getEnchantmentValue();
        if (enchantability <= 0) return list;
        level += 1 + random.m_188503_(enchantability / 4 + 1) + random.m_188503_(enchantability / 4 + 1);
        float spread = (random.m_188501_() + random.m_188501_() - 1.0F) * 0.15F;
        level = Mth.m_14045_(Math.round(level + level * spread), 1, Integer.MAX_VALUE);
        List<EnchantmentInstance> available = m_44817_(level, stack, allowTreasure);
        if (!available.isEmpty()) {
            WeightedRandom.m_216822_(random, available).ifPresent(list::add);
            while (random.m_188503_(50) <= level) {
                if (!list.isEmpty()) m_44862_(available, Util.m_137509_(list));
                if (available.isEmpty()) break;
                WeightedRandom.m_216822_(random, available).ifPresent(list::add);
                level /= 2;
            }
        }
        return list;
    }

    public static void m_44862_(List<EnchantmentInstance> list, EnchantmentInstance chosen) {
        list.removeIf(instance -> !chosen.f_44947_.m_44695_(instance.f_44947_));
    }

    public static List<EnchantmentInstance> m_44817_(int power, ItemStack stack, boolean allowTreasure) {
        List<EnchantmentInstance> list = new ArrayList<>();
        boolean book = stack.m_150930_(Items.f_42517_);
        for (Enchantment enchantment : BuiltInRegistries.f_256876_) {
            if ((!enchantment.m_6591_() || allowTreasure) && enchantment.m_6592_()
                    && (enchantment.canApplyAtEnchantingTable(stack) || (book && enchantment.isAllowedOnBooks()))) {
                for (int i = enchantment.m_6586_(); i > enchantment.m_44702_() - 1; i--) {
                    if (power >= enchantment.m_6183_(i) && power <= enchantment.m_6175_(i)) {
                        list.add(new EnchantmentInstance(enchantment, i));
                        break;
                    }
                }
            }
        }
        return list;
    }
}
