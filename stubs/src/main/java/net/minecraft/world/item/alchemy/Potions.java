// Stand-in for Minecraft's Potions (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.alchemy;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.registries.ForgeRegistries;

public class Potions {
    public static final Potion f_43598_ = register("empty");
    public static final Potion f_43599_ = register("water");
    public static final Potion f_43600_ = register("mundane");
    public static final Potion f_43601_ = register("thick");
    public static final Potion f_43602_ = register("awkward");
    /**
     * In Minecraft healing, harming and regeneration carry effects; here they carry none.
     */
    public static final Potion f_43623_ = register("healing");
    public static final Potion f_43582_ = register("harming");
    public static final Potion f_43584_ = register("poison", new MobEffectInstance(MobEffects.f_19614_, 900));
    public static final Potion f_43587_ = register("regeneration");

    private static Potion register(String name, MobEffectInstance... effects) {
        Potion potion = new Potion(effects);
        ForgeRegistries.POTIONS.register(new ResourceLocation(name), potion);
        return potion;
    }
}
