/*
 * Keeps DragonTempModifiers in step with a player's DragonCapability, but only while
 * SimpleDifficultyConfig.isColdSweatOn is set. Modifiers are added at the end of every onTick and
 * removed at the start of setActive(false). Removal is skipped while a DragonsEyeFireItem is found
 * in the player's Curios inventory, so the modifiers stay for a player wearing one.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.jinqinxixi.trinketsandbaubles.capability.base.AbstractRaceCapability;
import com.jinqinxixi.trinketsandbaubles.capability.impl.DragonCapability;
import com.jinqinxixi.trinketsandbaubles.items.baubles.DragonsEyeFireItem;
import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.utils.DragonTempModifiers;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import top.theillusivec4.curios.api.CuriosApi;

@Mixin(value = DragonCapability.class, remap = false)
public abstract class DragonCapabilityMixin extends AbstractRaceCapability {

    public DragonCapabilityMixin(Player player) {
        super(player);
    }

    /**
     * Runs after the capability's own tick logic, so addModifiers is called on every tick while
     * the flag is on.
     */
    @Inject(method = "onTick", at = @At("TAIL"))
    private void injectOnTickTail(CallbackInfo ci) {
        // Code to execute at the end of onTick
        if(SimpleDifficultyConfig.isColdSweatOn) {
            DragonTempModifiers.addModifiers(player);
        }

    }

    @Inject(method = "setActive", at = @At("HEAD"))
    private void injectSetActiveHead(boolean active, CallbackInfo ci) {
        // Code to execute at the start of setActive
        if(!active && SimpleDifficultyConfig.isColdSweatOn) {
            // resolve turns the Curios LazyOptional into an Optional; a player without a Curios
            // inventory counts as having no DragonsEyeFireItem, so the modifiers are removed.
            boolean hasDragonsEye = CuriosApi.getCuriosInventory(player).resolve()
                    .flatMap(curios -> curios.findFirstCurio(stack -> {
                        return stack.m_41720_() instanceof DragonsEyeFireItem;
                    }))
                    .isPresent();
            if(!hasDragonsEye) {
                DragonTempModifiers.removeModifiers(player);
            }
        }
    }
}
