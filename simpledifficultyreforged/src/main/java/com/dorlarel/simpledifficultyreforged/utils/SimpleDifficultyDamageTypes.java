/*
 * Holds the parasites damage type, looked up from a registry access by its
 * simple_difficulty:parasites key.
 */
package com.dorlarel.simpledifficultyreforged.utils;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class SimpleDifficultyDamageTypes {
    /**
     * Stays null until loadDamageTypes runs, so callers need it loaded first.
     */
    public static Holder<DamageType> PARASITES;
    private static ResourceKey<DamageType> parasites_key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("simple_difficulty:parasites"));

    public static void loadDamageTypes(RegistryAccess access) {
        // Looks the key up in the registry under Registries.f_268580_ and stores the holder; a
        // later call replaces it.
        PARASITES = access.m_175515_(Registries.f_268580_).m_246971_(parasites_key);
    }
}
