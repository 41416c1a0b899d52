/*
 * Cancels two Enhanced Visuals screen effects for the local client player when a matching Curios
 * item is equipped. Explosion visuals are cancelled when a ShieldofHonorItem is found, and
 * enderman visuals when an EnderQueensCrownItem is found. Both handlers read the player from the
 * shared static Minecraft reference and search the Curios inventory with findFirstCurio.
 */
package com.dorlarel.simpledifficultyreforged.events;

import com.jinqinxixi.trinketsandbaubles.items.baubles.EnderQueensCrownItem;
import com.jinqinxixi.trinketsandbaubles.items.baubles.ShieldofHonorItem;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import team.creative.enhancedvisuals.api.event.SelectEndermanEvent;
import team.creative.enhancedvisuals.api.event.VisualExplosionEvent;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Has no bus-subscriber annotation: SimpleDifficultyReforge registers it on the client when Enhanced
 * Visuals is loaded.
 */
public class EnhancedVisualEventHandler
{
    /**
     * Read once, when the class initialises; both handlers check it for null before use.
     */
    static Minecraft mc = Minecraft.m_91087_();

    @SubscribeEvent
    public static void onExplosionEffect(VisualExplosionEvent event)
    {
        // Skips events another listener already cancelled, so no work is repeated.
        if (event.isCanceled() || mc == null) return;
        Player player = mc.f_91074_;
        if (player == null) return;

        // resolve() turns the LazyOptional into an Optional; a missing Curios inventory or no
        // matching item both yield false.
        boolean hasShieldOfHonor = CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(curios -> curios.findFirstCurio(stack -> stack.m_41720_() instanceof ShieldofHonorItem))
                .isPresent();

        if (hasShieldOfHonor)
        {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onEndermanEffect(SelectEndermanEvent event)
    {
        if (event.isCanceled() || mc == null) return;
        Player player = mc.f_91074_;
        if (player == null) return;

        boolean hasEnderCrown = CuriosApi.getCuriosInventory(player).resolve()
                .flatMap(curios -> curios.findFirstCurio(stack -> stack.m_41720_() instanceof EnderQueensCrownItem))
                .isPresent();

        if (hasEnderCrown)
        {
            event.setCanceled(true);
        }
    }

}
