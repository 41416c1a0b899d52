/*
 * At the start of the creeper's explode method, calls m_21219_ on a creeper whose BlightCapability
 * reports isBlight; creepers without the capability, or not blight, are left as they are.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.network.BlightCapability;

import net.minecraft.world.entity.monster.Creeper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Creeper.class)
public abstract class CreeperMixin {

    /**
     * With remap = false, Mixin matches the method name exactly as written; this handler and the
     * next share one body and target explodeCreeper and m_32315_ respectively, so the same check
     * is registered under both names.
     */
    @Inject(
            method = "explodeCreeper",
            at = @At("HEAD"),
            remap = false
    )

    //Mojang-mapped method name
    private void simpledifficulty$clearEffectsIfBlight(CallbackInfo ci) {
        Creeper creeper = (Creeper) (Object) this;
        // ifPresent does nothing for a creeper lacking the capability, so only creepers whose
        // isBlight is true are affected.
        creeper.getCapability(BlightCapability.INSTANCE).ifPresent(blight -> {
            if (blight.isBlight()) {
                creeper.m_21219_(); // Clear all potion effects
            }
        });
    }
    @Inject(
            method = "m_32315_",
            at = @At("HEAD"),
            remap = false
    )

    //SRG method name
    private void simpledifficulty$clearEffectsIfBlight2(CallbackInfo ci) {
        Creeper creeper = (Creeper) (Object) this;
        creeper.getCapability(BlightCapability.INSTANCE).ifPresent(blight -> {
            if (blight.isBlight()) {
                creeper.m_21219_();
            }
        });
    }
}
