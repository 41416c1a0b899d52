/*
 * Adds a gold tooltip.vinery.quality line to a drink's tooltip when the stack's tag holds a
 * quality float, injected right before appendHoverText calls WineYears.getWineAge, so it comes
 * ahead of whatever that call adds.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.satisfy.vinery.core.item.DrinkBlockItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DrinkBlockItem.class)
public abstract class DrinkBlockItemMixin {

    @Inject(method = "appendHoverText",
            at = @At(value = "INVOKE", target = "Lnet/satisfy/vinery/core/util/WineYears;getWineAge(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/level/Level;)I")
    )private void injectQualityTooltip(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag, CallbackInfo ci) {
        // Stacks with no tag, or a tag without the quality key, get no line.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("quality")) {
            float quality = stack.m_41783_().m_128457_("quality");
            // Rounds up to two decimals: 0.731 becomes ceil(73.1) / 100 = 0.74. String.format then
            // uses the default locale, so the decimal separator can differ.
            float roundedQuality = (float) (Math.ceil(quality * 100.0) / 100.0);
            tooltip.add(Component.m_237110_("tooltip.vinery.quality", String.format("%.2f", roundedQuality)).m_130940_(ChatFormatting.GOLD));
        }
    }
}
