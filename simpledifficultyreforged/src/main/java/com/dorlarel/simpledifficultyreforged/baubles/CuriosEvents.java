/*
 * Handles Curios slot changes for players by adding or removing Cold Sweat core temperature
 * modifiers for the dragon eye trinkets. Nothing happens unless
 * SimpleDifficultyConfig.isTrinketsAndBaublesOn is set. Equipping a fire or ice eye appends the
 * matching modifier, and a hasModifier check comes first so that equipping again does not stack a
 * second copy. When the slot is emptied, the modifier of the removed eye is taken off. For the
 * fire eye this also depends on the player's dragon capability, while the ice modifier is removed
 * whenever it is present.
 */
package com.dorlarel.simpledifficultyreforged.baubles;

import com.jinqinxixi.trinketsandbaubles.capability.api.IDragonCapability;
import com.jinqinxixi.trinketsandbaubles.capability.registry.ModCapabilities;
import com.jinqinxixi.trinketsandbaubles.items.baubles.DragonsEyeFireItem;
import com.jinqinxixi.trinketsandbaubles.items.baubles.DragonsEyeIceItem;
import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.coldsweat.FireDragonTempModifier;
import com.dorlarel.simpledifficultyreforged.coldsweat.IceDragonTempModifier;
import com.momosoftworks.coldsweat.api.util.Temperature;
import com.momosoftworks.coldsweat.api.util.placement.Placement;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import top.theillusivec4.curios.api.event.CurioChangeEvent;

public class CuriosEvents {
    @SubscribeEvent
    public static void onTrinketsEquipment(CurioChangeEvent event){
        if (event.getEntity() instanceof Player player) {
            if (!SimpleDifficultyConfig.isTrinketsAndBaublesOn) return;

            ItemStack to = event.getTo();
            ItemStack from = event.getFrom();

            //龙的饰品 应用对应温度修饰器
            if(to.m_41720_() instanceof DragonsEyeFireItem){
                // Placement.LAST puts the new modifier after any core modifiers the player already
                // has.
                if(!Temperature.hasModifier(player,Temperature.Trait.CORE, FireDragonTempModifier.class))
                Temperature.addModifier(player,new FireDragonTempModifier(), Temperature.Trait.CORE, Placement.LAST);
            }
            if(to.m_41720_() instanceof DragonsEyeIceItem){
                if(!Temperature.hasModifier(player,Temperature.Trait.CORE, IceDragonTempModifier.class))
                Temperature.addModifier(player,new IceDragonTempModifier(), Temperature.Trait.CORE, Placement.LAST);
            }



            //移除饰品温度修饰器，要根据幼龙状态
            if(to.m_41619_()){
                if(from.m_41720_() instanceof  DragonsEyeFireItem){
                    // dragonInactive becomes true only when the dragon capability is present and not
                    // active. Otherwise the fire modifier stays after unequipping.
                    boolean dragonInactive = false;
                    if (player.getCapability(ModCapabilities.DRAGON_CAPABILITY).isPresent()) {
                        // isPresent was checked on the line above, so resolve().get() always has a
                        // value here.
                        IDragonCapability capability = player.getCapability(ModCapabilities.DRAGON_CAPABILITY).resolve().get();
                        if(!capability.isActive()) dragonInactive=true;
                    }
                    if(Temperature.hasModifier(player,Temperature.Trait.CORE, FireDragonTempModifier.class) && dragonInactive)
                    Temperature.removeModifiers(player,Temperature.Trait.CORE,modifier -> modifier instanceof FireDragonTempModifier);
                }
                else if (from.m_41720_() instanceof DragonsEyeIceItem){
                    // Unlike the fire branch, this removal does not look at the dragon capability.
                    if(Temperature.hasModifier(player,Temperature.Trait.CORE, IceDragonTempModifier.class))
                        Temperature.removeModifiers(player,Temperature.Trait.CORE,modifier -> modifier instanceof IceDragonTempModifier);
                }
            }

        }
    }

}
