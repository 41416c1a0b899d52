/*
 * Stamps a float quality tag onto the fermentation barrel's recipe output during craft, just
 * before setFluidLevel is called. The value is the average of the quality tags on yeast powder
 * stacks found at indices 1 to 3 of the barrel. When none qualify, a random base below 0.5 is used
 * instead, and either result is then nudged by a small random amount.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.satisfy.vinery.core.block.entity.FermentationBarrelBlockEntity;
import net.satisfy.vinery.core.recipe.FermentationBarrelRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FermentationBarrelBlockEntity.class)
public abstract class FermentationBarrelRecipeMixin {
    @Inject(method = "craft(Lnet/satisfy/vinery/core/recipe/FermentationBarrelRecipe;Lnet/minecraft/core/RegistryAccess;)V", at = @At(value = "INVOKE", target = "Lnet/satisfy/vinery/core/block/entity/FermentationBarrelBlockEntity;setFluidLevel(I)V"), remap = false)
    private void injectQuality(FermentationBarrelRecipe recipe, RegistryAccess registryAccess, CallbackInfo ci, @Local(ordinal = 0) ItemStack recipeOutput) {
        float baseQuality = 0;
        int count = 0;
        FermentationBarrelBlockEntity self = (FermentationBarrelBlockEntity) (Object) this;
        // A stack counts only if it is non-empty, carries a tag with a quality key and matches the
        // yeast powder item; index 0 is never read.
        for (int i = 1; i < 4; i++) {
            ItemStack itemStack = self.m_8020_(i);
            if (!itemStack.m_41619_() && itemStack.m_41782_() && itemStack.m_41784_().m_128441_("quality") && itemStack.m_150930_(SimpleDifficultyItems.YEAST_POWDER.get())) {
                baseQuality += itemStack.m_41784_().m_128457_("quality");
                count++;
            }
        }

        Level level = self.m_58904_();

        // Example: stacks with quality 0.6 and 0.8 average to 0.7.
        float avgQuality = count > 0 ? baseQuality / count : (level.f_46441_.m_188501_() * 0.5f);
        //fuzzing to either remove or append to quality. Either way, this should ensure that there isn't a constant maximum.
        float finalQuality;
        // About a quarter of the time up to 0.02 is subtracted, otherwise up to 0.04 is added; the
        // result is capped at 1 but has no floor.
        if(level.f_46441_.m_188501_() <= 0.25f) {
            finalQuality = Math.min(avgQuality - (level.f_46441_.m_188501_() * 0.02f), 1f);
        } else {
            finalQuality = Math.min(avgQuality + (level.f_46441_.m_188501_() * 0.04f), 1f);
        }

        recipeOutput.m_41784_().m_128350_("quality", finalQuality);
    }
}
