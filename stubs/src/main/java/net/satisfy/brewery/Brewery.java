// Stand-in for Brewery's mod class (that mod is not served here): only its drunk effect, which Simple Difficulty looks up as brewery:drunk.
package net.satisfy.brewery;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("brewery")
public class Brewery {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "brewery");
    public static final RegistryObject<MobEffect> DRUNK = EFFECTS.register("drunk", () -> new MobEffect(MobEffectCategory.HARMFUL, 0xFF9900) {});

    public Brewery() {
        EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
