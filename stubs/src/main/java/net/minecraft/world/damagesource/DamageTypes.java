// Stand-in for Minecraft's DamageTypes (the game is not rebuilt here): only what Simple Difficulty calls; the vanilla types the
// stand-in game uses are registered here.
package net.minecraft.world.damagesource;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268631_ = register("in_fire", "inFire", 0.1F);
    public static final ResourceKey<DamageType> f_268433_ = register("generic", "generic", 0.0F);
    public static final ResourceKey<DamageType> f_268444_ = register("freeze", "freeze", 0.0F);
    public static final ResourceKey<DamageType> f_268450_ = register("lightning_bolt", "lightningBolt", 0.1F);
    public static final ResourceKey<DamageType> f_268515_ = register("magic", "magic", 0.0F);
    public static final ResourceKey<DamageType> f_268530_ = register("indirect_magic", "indirectMagic", 0.0F);
    public static final ResourceKey<DamageType> f_268464_ = register("mob_attack", "mob", 0.1F);
    public static final ResourceKey<DamageType> f_268566_ = register("player_attack", "player", 0.1F);
    public static final ResourceKey<DamageType> f_268534_ = register("arrow", "arrow", 0.1F);

    /**
     * Types here are built in code with only a message id and exhaustion, where Minecraft loads
     * them from data and adds scaling, effects and a death message kind.
     */
    private static ResourceKey<DamageType> register(String id, String msgId, float exhaustion) {
        ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id));
        MappedRegistry.byKey(Registries.f_268580_).register(key.m_135782_(), new DamageType(msgId, exhaustion));
        return key;
    }
}
