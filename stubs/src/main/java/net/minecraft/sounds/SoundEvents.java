// Stand-in for Minecraft's SoundEvents (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11770_ = register("item.bottle.fill");
    public static final SoundEvent f_11911_ = register("entity.generic.drink");
    public static final SoundEvent f_11871_ = register("entity.player.levelup");
    public static final SoundEvent f_144108_ = register("block.stone.hit");
    public static final SoundEvent f_12630_ = register("block.wood.break");
    public static final SoundEvent f_11852_ = register("entity.enderman.teleport");
    public static final SoundEvent f_12323_ = register("item.shield.block");
    public static final SoundEvent f_11845_ = register("entity.arrow.shoot");
    public static final SoundEvent f_11688_ = register("item.axe.strip");
    public static final SoundEvent f_11675_ = register("item.armor.equip_generic");
    public static final SoundEvent f_11678_ = register("item.armor.equip_leather");
    public static final SoundEvent f_11778_ = register("item.bucket.empty");

    /**
     * Unlike the game, which also adds each sound to the sound event registry, this only builds
     * the SoundEvent.
     */
    private static SoundEvent register(String name) { return SoundEvent.m_262824_(new ResourceLocation(name)); }
}
