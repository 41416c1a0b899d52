// Stand-in for Cold Sweat's mod class (that mod is not served here): posts the modifier registration at setup.
package com.momosoftworks.coldsweat;

import com.momosoftworks.coldsweat.api.event.core.registry.TempModifierRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("cold_sweat")
public class ColdSweat {
    public ColdSweat() {
        FMLJavaModLoadingContext.get().getModEventBus().register(ColdSweat.class);
    }

    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        MinecraftForge.EVENT_BUS.post(new TempModifierRegisterEvent());
    }
}
