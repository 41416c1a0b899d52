/*
 * Item that keeps the inherited tooltip lines and, when the stack passes both checks on its
 * "quality" entry, appends a gold translated line built from that float.
 */
package com.dorlarel.simpledifficultyreforged.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class YeastPowderItem extends Item {
    public YeastPowderItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);

        if (stack.m_41782_() && stack.m_41783_().m_128441_("quality")) {
            // The value is rounded up, not to the nearest: 0.123 gives ceil(12.3) / 100 = 0.13 and
            // prints "0.13". Negative values move toward zero, so -0.123 becomes -0.12.
            float quality = stack.m_41783_().m_128457_("quality");

            // Round up to two decimal places
            float roundedQuality = (float) (Math.ceil(quality * 100.0) / 100.0);

            tooltip.add(Component.m_237110_("tooltip.vinery.quality",
                    String.format("%.2f", roundedQuality))
                    .m_130940_(ChatFormatting.GOLD));
        }
    }
}
