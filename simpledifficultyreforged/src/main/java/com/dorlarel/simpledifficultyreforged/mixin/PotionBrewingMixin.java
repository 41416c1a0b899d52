/*
 * Blocks every brewing mix whose result is Potions.f_43601_, so addMix returns before recording
 * it.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PotionBrewing.class)
public class PotionBrewingMixin {

    @Inject(method = "addMix", at = @At("HEAD"), cancellable = true)
    private static void removeThick(Potion pFrom, Item pReagent, Potion pResult, CallbackInfo ci){
        // Only the result is compared; the source potion and the reagent play no part, so every
        // route to this result is dropped.
        if(pResult == Potions.f_43601_){
            ci.cancel(); // Remove the "Thick" potion
        }
    }
}
