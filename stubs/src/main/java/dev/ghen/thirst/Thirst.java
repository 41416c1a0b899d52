// Stand-in for Thirst Was Taken's mod class (that mod is not served here): its config, the players' thirst, the drink registration.
package dev.ghen.thirst;

import dev.ghen.thirst.foundation.common.capability.IThirst;
import dev.ghen.thirst.foundation.common.capability.ModCapabilities;
import dev.ghen.thirst.foundation.common.event.RegisterThirstValueEvent;
import dev.ghen.thirst.foundation.config.CommonConfig;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("thirst")
public class Thirst {
    public static final Map<Item, int[]> DRINKS = new HashMap<>();
    public static final Set<Item> CONTAINERS = new HashSet<>();

    public Thirst() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CommonConfig.SPEC, "thirst-common.toml");
        FMLJavaModLoadingContext.get().getModEventBus().register(Thirst.class);
        MinecraftForge.EVENT_BUS.register(Thirst.class);
    }

    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        MinecraftForge.EVENT_BUS.post(new RegisterThirstValueEvent());
    }

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            LazyOptional<IThirst> thirst = LazyOptional.of(IThirst.PlayerThirst::new);
            // This provider is not serializable, so thirst is never saved with the player and
            // restarts at full on each attach; Thirst Was Taken saves it.
            event.addCapability(new ResourceLocation("thirst", "thirst"), new ICapabilityProvider() {
                @Override
                public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    return cap == ModCapabilities.PLAYER_THIRST ? thirst.cast() : LazyOptional.empty();
                }
            });
        }
    }
}
