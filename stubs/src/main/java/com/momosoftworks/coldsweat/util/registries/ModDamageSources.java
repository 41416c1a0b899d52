// Stand-in for Cold Sweat's ModDamageSources (that mod is not served here): only what Simple Difficulty calls.
package com.momosoftworks.coldsweat.util.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;

public class ModDamageSources {
    public static final ResourceKey<DamageType> HOT = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cold_sweat", "hot"));
    public static final ResourceKey<DamageType> COLD = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("cold_sweat", "cold"));

    public static boolean isBurning(DamageSource source) {
        return source.m_276093_(HOT);
    }

    public static boolean isFreezing(DamageSource source) {
        return source.m_276093_(COLD);
    }
}
