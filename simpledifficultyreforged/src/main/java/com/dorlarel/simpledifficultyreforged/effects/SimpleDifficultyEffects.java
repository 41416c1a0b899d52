/*
 * Registers the mod's mob effects with Forge through one DeferredRegister, with a RegistryObject
 * field for each effect. Every entry is a supplier lambda, so the effect object is built only when
 * the register fires during registration, not when this class loads. The RegistryObject fields
 * resolve only after EFFECTS has been attached to the mod event bus. Most entries are
 * BasicAttributeEffect instances, optionally chained with m_19472_ calls that take an attribute, a
 * UUID string, an amount and an AttributeModifier.Operation. The rest use their own effect
 * classes.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimpleDifficultyEffects {
    /**
     * The namespace "simple_difficulty" prefixes every registry name below, for example
     * "simple_difficulty:thirsty", so renaming it or any entry changes the IDs that saved worlds
     * and commands refer to.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "simple_difficulty");

    public static final RegistryObject<MobEffect> THIRSTY = EFFECTS.register("thirsty", () -> new ThirstyMobEffect());
    public static final RegistryObject<MobEffect> PARASITES = EFFECTS.register("parasites", () -> new ParasitesMobEffect());

    public static final RegistryObject<MobEffect> UNBALANCED = EFFECTS.register("unbalanced", () -> new UnbalancedEffect());
    public static final RegistryObject<MobEffect> INEBRIATED = EFFECTS.register("inebriated", () -> new InebriatedEffect());

    public static final RegistryObject<MobEffect> ANTIDOTE = EFFECTS.register("antidote", () -> new AntidoteEffect(MobEffectCategory.BENEFICIAL, 52377));

    /**
     * Each m_19472_ call carries its own UUID string, and every UUID in this file differs from the
     * others; reusing one across effects would make their modifiers collide.
     */
    public static final RegistryObject<MobEffect> DIAMOND_SKIN = EFFECTS.register("diamond_skin", () -> new BasicAttributeEffect(MobEffectCategory.BENEFICIAL, 2873584)
            .m_19472_(Attributes.f_22285_, "634EB6C8-B872-4935-9AD3-712E9CF40FDC", 1d, AttributeModifier.Operation.ADDITION)
    );

    public static final RegistryObject<MobEffect> IRON_SKIN = EFFECTS.register("iron_skin", () -> new BasicAttributeEffect(MobEffectCategory.BENEFICIAL, 13092807).m_19472_(Attributes.f_22284_, "1513EB09-4DB4-45CA-8682-E7F9CF6C26AB", 1d, AttributeModifier.Operation.ADDITION));
    public static final RegistryObject<MobEffect> REPAIR = EFFECTS.register("repair", () -> new RepairingEffect());
    /**
     * ForgeMod.STEP_HEIGHT_ADDITION.get() sits inside the supplier, so it is evaluated only when
     * registration invokes the lambda, not at class load.
     */
    public static final RegistryObject<MobEffect> STEP_UP = EFFECTS.register("step_up", () -> new BasicAttributeEffect(MobEffectCategory.BENEFICIAL, 3394611)
            .m_19472_(ForgeMod.STEP_HEIGHT_ADDITION.get(), "A5579BE2-4CEC-40F0-962E-043C8B9F2ED5", 1d, AttributeModifier.Operation.ADDITION));
    public static final RegistryObject<MobEffect> SOLID_CORE = EFFECTS.register("solid_core", () -> new BasicAttributeEffect(MobEffectCategory.BENEFICIAL, 2236962).m_19472_(Attributes.f_22278_, "42AB5B8A-EFCC-4A11-901F-BADDF54FF653", 0.2D, AttributeModifier.Operation.ADDITION));
    /**
     * Two chained m_19472_ calls give LONG_ARMS +1 ADDITION on both ForgeMod.ENTITY_REACH and
     * ForgeMod.BLOCK_REACH, each under a separate UUID.
     */
    public static final RegistryObject<MobEffect> LONG_ARMS = EFFECTS.register("long_arms", () -> new BasicAttributeEffect(MobEffectCategory.BENEFICIAL, 13120100)
        .m_19472_(ForgeMod.ENTITY_REACH.get(), "53B999C8-14D2-45AC-988F-73EBE85B4AE7", 1d, AttributeModifier.Operation.ADDITION)
        .m_19472_(ForgeMod.BLOCK_REACH.get(), "36D0F11A-2287-4491-A869-856F1F21C081", 1d, AttributeModifier.Operation.ADDITION)
    );
    /**
     * MAGIC_FOCUS, MAGIC_SHIELD and MAGIC_INHIBITION are BasicAttributeEffects with no m_19472_
     * call, so they carry no attribute modifier set in this file.
     */
    public static final RegistryObject<MobEffect> MAGIC_FOCUS = EFFECTS.register("magic_focus", () -> new BasicAttributeEffect(MobEffectCategory.BENEFICIAL, 15114239));
    public static final RegistryObject<MobEffect> MAGIC_SHIELD = EFFECTS.register("magic_shield", () -> new BasicAttributeEffect(MobEffectCategory.BENEFICIAL, 16729770));
    public static final RegistryObject<MobEffect> MAGIC_INHIBITION = EFFECTS.register("magic_inhibition", () -> new BasicAttributeEffect(MobEffectCategory.HARMFUL, 10845875));
    public static final RegistryObject<MobEffect> CLIMB = EFFECTS.register("climb", () -> new ClimbEffect(MobEffectCategory.BENEFICIAL, 13391104));
    public static final RegistryObject<MobEffect> VULNERABLE = EFFECTS.register("vulnerable", () -> new BasicAttributeEffect(MobEffectCategory.HARMFUL, 5601024));
    public static final RegistryObject<MobEffect> DETONATION = EFFECTS.register("detonation", () -> new DetonationEffect());
    public static final RegistryObject<MobEffect> COMBUSTION = EFFECTS.register("combustion", () -> new CombustionEffect(MobEffectCategory.HARMFUL, 16733440));
    public static final RegistryObject<MobEffect> LIGHTNING = EFFECTS.register("lightning", () -> new LightningEffect(MobEffectCategory.HARMFUL, 16776960));
    public static final RegistryObject<MobEffect> LAUNCH = EFFECTS.register("launch", () -> new LaunchEffect(MobEffectCategory.NEUTRAL, 65280));
    public static final RegistryObject<MobEffect> KLUTZ = EFFECTS.register("klutz", () -> new BasicAttributeEffect(MobEffectCategory.HARMFUL, 10066227));
    /**
     * PENETRATION applies -1 ADDITION to Attributes.f_22284_, the same attribute IRON_SKIN raises
     * by 1. Because the UUIDs differ, both can be active at once and their additions sum: 1 + -1
     * gives a net change of 0.
     */
    public static final RegistryObject<MobEffect> PENETRATION = EFFECTS.register("penetration", () -> new BasicAttributeEffect(MobEffectCategory.HARMFUL, 10583930)
        .m_19472_(Attributes.f_22284_, "A617C18D-CEEE-45C9-811A-88916492F7FC", -1D, AttributeModifier.Operation.ADDITION));
    public static final RegistryObject<MobEffect> TRUE_SHOT = EFFECTS.register("true_shot", () -> new BasicAttributeEffect(MobEffectCategory.BENEFICIAL, 10048768));
    public static final RegistryObject<MobEffect> CORROSION = EFFECTS.register("corrosion", () -> new CorrosionEffect(MobEffectCategory.HARMFUL, 7811840));
    public static final RegistryObject<MobEffect> PERPLEXITY = EFFECTS.register("perplexity", () -> new BasicAttributeEffect(MobEffectCategory.HARMFUL, 10027263));
    /**
     * DISORGANIZATION passes the same number, 10027263, as PERPLEXITY but uses its own class and
     * the NEUTRAL category.
     */
    public static final RegistryObject<MobEffect> DISORGANIZATION = EFFECTS.register("disorganization", () -> new DisorganizationEffect(MobEffectCategory.NEUTRAL, 10027263));
    public static final RegistryObject<MobEffect> SPIN = EFFECTS.register("spin", () -> new SpinEffect(MobEffectCategory.HARMFUL, 10079232));
    public static final RegistryObject<MobEffect> CURSE = EFFECTS.register("curse", () -> new CurseEffect(MobEffectCategory.HARMFUL, 0));
    public static final RegistryObject<MobEffect> BLESS = EFFECTS.register("bless", () -> new BlessEffect(MobEffectCategory.BENEFICIAL, 6737151));
    public static final RegistryObject<MobEffect> CHANCE = EFFECTS.register("chance", () -> new ChanceEffect(MobEffectCategory.NEUTRAL, 255));
    public static final RegistryObject<MobEffect> POTION_SICKNESS = EFFECTS.register("potion_sickness", () -> new PotionSickness(MobEffectCategory.NEUTRAL, 16711935));
    public static final RegistryObject<MobEffect> DISPEL = EFFECTS.register("dispel", () -> new DispelEffect(MobEffectCategory.HARMFUL, 10027161));
    public static final RegistryObject<MobEffect> FLIGHT = EFFECTS.register("flight", () -> new FlightEffect());
    public static final RegistryObject<MobEffect> SURFACE_TELEPORT = EFFECTS.register("surface_teleport", () -> new SurfaceTeleportEffect());
    public static final RegistryObject<MobEffect> RANDOM_TELEPORT = EFFECTS.register("random_teleport", () -> new RandomTeleportEffect());
    public static final RegistryObject<MobEffect> CURE = EFFECTS.register("cure", () -> new CureEffect(MobEffectCategory.BENEFICIAL, 16733695));
    /**
     * BROKEN_MAGIC_SHIELD and BROKEN_ARMS pass the same number, 11012960.
     */
    public static final RegistryObject<MobEffect> BROKEN_MAGIC_SHIELD = EFFECTS.register("broken_magic_shield", () -> new BasicAttributeEffect(MobEffectCategory.HARMFUL, 11012960));
    public static final RegistryObject<MobEffect> RECOIL = EFFECTS.register("recoil", () -> new RecoilEffect());
    public static final RegistryObject<MobEffect> BROKEN_LEGS = EFFECTS.register("broken_legs", () -> new BrokenLegsEffect());
    /**
     * MULTIPLY_TOTAL scales the attribute's final value by (1 + amount). With -0.2 a value of 4.0
     * becomes 3.2, and the second modifier's -0.25 turns 10.0 into 7.5.
     */
    public static final RegistryObject<MobEffect> BROKEN_ARMS = EFFECTS.register("broken_arms", () -> new BasicAttributeEffect(MobEffectCategory.HARMFUL, 11012960)
            .m_19472_(Attributes.f_22283_, "5d2042c0-a56e-4868-a71d-86f56255bbed", -0.2D, AttributeModifier.Operation.MULTIPLY_TOTAL)
            .m_19472_(Attributes.f_22281_, "325e8ccd-62df-4644-932a-bbc8c1e1333d", -0.25D, AttributeModifier.Operation.MULTIPLY_TOTAL));
    public static final RegistryObject<MobEffect> MITIGATION = EFFECTS.register("mitigation", () -> new MitigationEffect());
}
