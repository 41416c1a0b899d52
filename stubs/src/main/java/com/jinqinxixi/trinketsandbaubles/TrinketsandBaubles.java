// Stand-in for Trinkets and Baubles' mod class (that mod is not served here): gives players the dragon race and ticks it.
package com.jinqinxixi.trinketsandbaubles;

import com.jinqinxixi.trinketsandbaubles.capability.impl.DragonCapability;
import com.jinqinxixi.trinketsandbaubles.capability.registry.ModCapabilities;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("trinketsandbaubles")
public class TrinketsandBaubles {
    public TrinketsandBaubles() {
        MinecraftForge.EVENT_BUS.register(TrinketsandBaubles.class);
    }

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player player) {
            LazyOptional<DragonCapability> dragon = LazyOptional.of(() -> new DragonCapability(player));
            event.addCapability(new ResourceLocation("trinketsandbaubles", "dragon"), new ICapabilityProvider() {
                @Override
                public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    return cap == ModCapabilities.DRAGON_CAPABILITY ? dragon.cast() : LazyOptional.empty();
                }
            });
        }
    }

    @SubscribeEvent
    public static void tick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            event.player.getCapability(ModCapabilities.DRAGON_CAPABILITY).ifPresent(dragon -> ((DragonCapability) dragon).onTick());
        }
    }
}
