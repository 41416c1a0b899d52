/*
 * Declares the mod's brewable potions as deferred registry entries in the simple_difficulty
 * namespace, and offers two helpers that add brewing recipes to Forge's BrewingRecipeRegistry.
 * Each static field wraps a supplier that builds a Potion holding exactly one MobEffectInstance.
 * The suppliers run only when POTIONS fires during registration, and that is also when the
 * SimpleDifficultyEffects lookups inside them resolve. The makeRecipe overloads never read the
 * fields themselves: callers pass in potions or bottle stacks, and the helpers build the stacks
 * each recipe matches and produces. Static initialization order matters, because POTIONS has to
 * exist before any field registers into it.
 */
package com.dorlarel.simpledifficultyreforged.effects;

import com.dorlarel.simpledifficultyreforged.datagen.BrewingRecipeSystem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.crafting.StrictNBTIngredient;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimpleDifficultyPotions {

    /**
     * Every id registered here gets the "simple_difficulty" namespace, so "health_boost" becomes
     * simple_difficulty:health_boost. Java runs static initializers in text order, so this field
     * must stay above every register call below; moved lower, those calls would hit a null
     * POTIONS. Entries reach the game registry only once this DeferredRegister is attached to the
     * mod event bus, and calling get() on any field before that fails.
     */
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "simple_difficulty");

    /**
     * Builds both bottle stacks from Potion objects and registers the recipe as a
     * BrewingRecipeSystem, which carries its own id. The other overload does not use that class.
     * Callers must pass live Potion instances, so any RegistryObject argument has to be resolved
     * with get() after registration.
     */
    public static void makeRecipe(Potion input, Item ingredient, Potion output) {
        // The input and output sides each get their own fresh stack. Whatever m_43549_ writes into
        // one therefore cannot show up on the other, and the recipe's input and output stay
        // distinct.
        ItemStack inputBottle = Items.f_42589_.m_7968_();
        ItemStack outputBottle = Items.f_42589_.m_7968_();

        // The recipe id takes the simple_difficulty namespace and a path from output.m_43492_("").
        // ResourceLocation rejects a path with characters outside its allowed set, so this line
        // throws if that string does not fit. The constructor's order is id, ingredient, input
        // stack, output stack. That differs from the input, ingredient, output order of the
        // three-argument addRecipe in the other overload, so keep the two apart when editing.
        BrewingRecipeRegistry.addRecipe(new BrewingRecipeSystem(new ResourceLocation("simple_difficulty", output.m_43492_("")), Ingredient.m_43929_(ingredient),
                PotionUtils.m_43549_(inputBottle, input), PotionUtils.m_43549_(outputBottle, output)));
    }

    /**
     * Copies what PotionUtils.m_43579_ extracts from each caller stack onto a new stack that this
     * method builds. The caller's stacks are only read through m_43579_. Whatever item they are,
     * the registered recipe always uses Items.f_42589_ on both sides. The ingredient goes through
     * unchanged, and nothing here checks for an existing recipe, so each call adds another entry.
     */
    public static void makeRecipe(ItemStack inputBottle, Ingredient ingredient, ItemStack outputBottle) {
        ItemStack input = new ItemStack(Items.f_42589_);
        // Each new stack is given its own empty CompoundTag through m_41751_ before m_43549_
        // writes to it. The input and output stacks never share a tag object.
        input.m_41751_(new CompoundTag());
        ItemStack output = new ItemStack(Items.f_42589_);
        output.m_41751_(new CompoundTag());

        // Unlike the Potion overload, this one registers through the three-argument addRecipe and
        // gives the recipe no id of its own. The input side is a strict NBT ingredient built from
        // the rebuilt stack, so only a bottle of the input potion matches.
        BrewingRecipeRegistry.addRecipe(StrictNBTIngredient.of(PotionUtils.m_43549_(input, PotionUtils.m_43579_(inputBottle))),
                ingredient, PotionUtils.m_43549_(output, PotionUtils.m_43579_(outputBottle)));
    }

    /**
     * A two-argument MobEffectInstance has amplifier 0. The duration is in ticks, so 1800 at 20
     * ticks per second lasts 90 seconds. Most families below follow this base entry with a strong
     * entry (same duration, amplifier 1) and a long entry (4800 ticks, amplifier 0).
     */
    public static final RegistryObject<Potion> HEALTH_BOOST_POTION = POTIONS.register("health_boost", () ->
            new Potion(new MobEffectInstance(MobEffects.f_19616_, 1800)));
    /**
     * The third argument is the amplifier, and 1 shows in game as level II. The duration stays at
     * the base 1800 ticks.
     */
    public static final RegistryObject<Potion> STRONG_HEALTH_BOOST_POTION = POTIONS.register("strong_health_boost", () ->
            new Potion(new MobEffectInstance(MobEffects.f_19616_, 1800,1)));
    /**
     * 4800 ticks is 240 seconds, or four minutes, at the base amplifier of 0.
     */
    public static final RegistryObject<Potion> LONG_HEALTH_BOOST_POTION = POTIONS.register("long_health_boost", () ->
            new Potion(new MobEffectInstance(MobEffects.f_19616_, 4800)));
    public static final RegistryObject<Potion> LEVITATION_POTION = POTIONS.register("levitation", () ->
            new Potion(new MobEffectInstance(MobEffects.f_19620_, 1800)));
    public static final RegistryObject<Potion> STRONG_LEVITATION_POTION = POTIONS.register("strong_levitation", () ->
            new Potion(new MobEffectInstance(MobEffects.f_19620_, 1800,1)));
    public static final RegistryObject<Potion> LONG_LEVITATION_POTION = POTIONS.register("long_levitation", () ->
            new Potion(new MobEffectInstance(MobEffects.f_19620_, 4800)));
    /**
     * The mod's own effects are looked up with get() inside the supplier, not when the field is
     * initialized. The lookup then happens only while potions register, and the ANTIDOTE effect
     * has to be present in its registry by then.
     */
    public static final RegistryObject<Potion> ANTIDOTE = POTIONS.register("antidote", () ->
            new Potion(new MobEffectInstance(SimpleDifficultyEffects.ANTIDOTE.get(), 1800)));
    public static final RegistryObject<Potion> LONG_ANTIDOTE = POTIONS.register("long_antidote", () ->
            new Potion(new MobEffectInstance(SimpleDifficultyEffects.ANTIDOTE.get(), 4800)));
    public static final RegistryObject<Potion> FLIGHT = POTIONS.register("flight", () ->
            new Potion(new MobEffectInstance(SimpleDifficultyEffects.FLIGHT.get(), 1800)));
    public static final RegistryObject<Potion> LONG_FLIGHT = POTIONS.register("long_flight", () ->
            new Potion(new MobEffectInstance(SimpleDifficultyEffects.FLIGHT.get(), 4800)));
    /**
     * This family uses the shorter 900 / 2400 tick pair, which is 45 seconds and 120 seconds, and
     * has no strong variant.
     */
    public static final RegistryObject<Potion> PERPLEXITY = POTIONS.register("perplexity", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.PERPLEXITY.get(), 900)));
    public static final RegistryObject<Potion> LONG_PERPLEXITY = POTIONS.register("long_perplexity", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.PERPLEXITY.get(), 2400)));
    public static final RegistryObject<Potion> DISORGANIZATION = POTIONS.register("disorganization", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.DISORGANIZATION.get(), 1800)));
    public static final RegistryObject<Potion> LONG_DISORGANIZATION = POTIONS.register("long_disorganization", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.DISORGANIZATION.get(), 4800)));
    /**
     * A one-tick duration keeps the effect active for a single game tick. Every entry built this
     * way relies on that one tick to do its work.
     */
    public static final RegistryObject<Potion> SURFACE_TELEPORT = POTIONS.register("surface_teleport", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.SURFACE_TELEPORT.get(), 1)));
    public static final RegistryObject<Potion> RANDOM_TELEPORT = POTIONS.register("random_teleport", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.RANDOM_TELEPORT.get(), 1)));
    /**
     * The strong variant keeps the one-tick duration and raises only the amplifier to 1. Any
     * difference from RANDOM_TELEPORT comes from how the effect reads its amplifier.
     */
    public static final RegistryObject<Potion> STRONG_RANDOM_TELEPORT = POTIONS.register("strong_random_teleport", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.RANDOM_TELEPORT.get(), 1, 1)));
    public static final RegistryObject<Potion> CURE = POTIONS.register("cure", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CURE.get(), 1)));
    public static final RegistryObject<Potion> DISPEL = POTIONS.register("dispel", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.DISPEL.get(), 1)));
    public static final RegistryObject<Potion> LIGHTNING = POTIONS.register("lightning", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.LIGHTNING.get(), 1)));
    public static final RegistryObject<Potion> LAUNCH = POTIONS.register("launch", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.LAUNCH.get(), 1)));
    public static final RegistryObject<Potion> STRONG_LAUNCH = POTIONS.register("strong_launch", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.LAUNCH.get(), 1, 1)));
    public static final RegistryObject<Potion> CHANCE = POTIONS.register("chance", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CHANCE.get(), 1)));
    public static final RegistryObject<Potion> STRONG_CHANCE = POTIONS.register("strong_chance", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CHANCE.get(), 1, 1)));
    public static final RegistryObject<Potion> BLESS = POTIONS.register("bless", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.BLESS.get(), 1)));
    public static final RegistryObject<Potion> STRONG_BLESS = POTIONS.register("strong_bless", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.BLESS.get(), 1, 1)));
    public static final RegistryObject<Potion> CURSE = POTIONS.register("curse", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CURSE.get(), 1)));
    public static final RegistryObject<Potion> STRONG_CURSE = POTIONS.register("strong_curse", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CURSE.get(), 1, 1)));
    /**
     * The registry id comes from the string, not from the field or the effect. Here "burst" and
     * "strong_burst" wrap the DETONATION effect, so searching by effect name will not find these
     * entries by id.
     */
    public static final RegistryObject<Potion> BURST = POTIONS.register("burst", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.DETONATION.get(), 1)));
    public static final RegistryObject<Potion> STRONG_BURST = POTIONS.register("strong_burst", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.DETONATION.get(), 1, 1)));
    /**
     * "fire" wraps COMBUSTION and uses the 900 / 2400 tick pair (45 s / 120 s), with no strong
     * entry.
     */
    public static final RegistryObject<Potion> FIRE = POTIONS.register("fire", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.COMBUSTION.get(), 900)));
    public static final RegistryObject<Potion> LONG_FIRE = POTIONS.register("long_fire", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.COMBUSTION.get(), 2400)));
    public static final RegistryObject<Potion> IRON_SKIN = POTIONS.register("iron_skin", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.IRON_SKIN.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_IRON_SKIN = POTIONS.register("strong_iron_skin", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.IRON_SKIN.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_IRON_SKIN = POTIONS.register("long_iron_skin", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.IRON_SKIN.get(), 4800)));
    public static final RegistryObject<Potion> DIAMOND_SKIN = POTIONS.register("diamond_skin", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.DIAMOND_SKIN.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_DIAMOND_SKIN = POTIONS.register("strong_diamond_skin", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.DIAMOND_SKIN.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_DIAMOND_SKIN = POTIONS.register("long_diamond_skin", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.DIAMOND_SKIN.get(), 4800)));
    public static final RegistryObject<Potion> MAGIC_SHIELD = POTIONS.register("magic_shield", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.MAGIC_SHIELD.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_MAGIC_SHIELD = POTIONS.register("strong_magic_shield", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.MAGIC_SHIELD.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_MAGIC_SHIELD = POTIONS.register("long_magic_shield", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.MAGIC_SHIELD.get(), 4800)));
    /**
     * The "broken_armor" ids wrap the PENETRATION effect and follow the 1800 / 1800 amplifier 1 /
     * 4800 pattern.
     */
    public static final RegistryObject<Potion> BROKEN_ARMOR = POTIONS.register("broken_armor", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.PENETRATION.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_BROKEN_ARMOR = POTIONS.register("strong_broken_armor", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.PENETRATION.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_BROKEN_ARMOR = POTIONS.register("long_broken_armor", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.PENETRATION.get(), 4800)));
    /**
     * Like levitation, flight and antidote, climb has only base and long entries.
     */
    public static final RegistryObject<Potion> CLIMB = POTIONS.register("climb", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CLIMB.get(), 1800)));
    public static final RegistryObject<Potion> LONG_CLIMB = POTIONS.register("long_climb", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CLIMB.get(), 4800)));
    /**
     * The "archery" ids wrap TRUE_SHOT.
     */
    public static final RegistryObject<Potion> ARCHERY = POTIONS.register("archery", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.TRUE_SHOT.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_ARCHERY = POTIONS.register("strong_archery", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.TRUE_SHOT.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_ARCHERY = POTIONS.register("long_archery", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.TRUE_SHOT.get(), 4800)));
    public static final RegistryObject<Potion> KLUTZ = POTIONS.register("klutz", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.KLUTZ.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_KLUTZ = POTIONS.register("strong_klutz", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.KLUTZ.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_KLUTZ = POTIONS.register("long_klutz", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.KLUTZ.get(), 4800)));
    public static final RegistryObject<Potion> MAGIC_FOCUS = POTIONS.register("magic_focus", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.MAGIC_FOCUS.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_MAGIC_FOCUS = POTIONS.register("strong_magic_focus", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.MAGIC_FOCUS.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_MAGIC_FOCUS = POTIONS.register("long_magic_focus", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.MAGIC_FOCUS.get(), 4800)));
    public static final RegistryObject<Potion> MAGIC_INHIBITION = POTIONS.register("magic_inhibition", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.MAGIC_INHIBITION.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_MAGIC_INHIBITION = POTIONS.register("strong_magic_inhibition", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.MAGIC_INHIBITION.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_MAGIC_INHIBITION = POTIONS.register("long_magic_inhibition", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.MAGIC_INHIBITION.get(), 4800)));
    /**
     * The "reach" ids wrap LONG_ARMS.
     */
    public static final RegistryObject<Potion> REACH = POTIONS.register("reach", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.LONG_ARMS.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_REACH = POTIONS.register("strong_reach", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.LONG_ARMS.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_REACH = POTIONS.register("long_reach", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.LONG_ARMS.get(), 4800)));
    public static final RegistryObject<Potion> RECOIL = POTIONS.register("recoil", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.RECOIL.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_RECOIL = POTIONS.register("strong_recoil", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.RECOIL.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_RECOIL = POTIONS.register("long_recoil", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.RECOIL.get(), 4800)));
    public static final RegistryObject<Potion> REPAIR = POTIONS.register("repair", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.REPAIR.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_REPAIR = POTIONS.register("strong_repair", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.REPAIR.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_REPAIR = POTIONS.register("long_repair", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.REPAIR.get(), 4800)));
    /**
     * The "rust" ids wrap CORROSION.
     */
    public static final RegistryObject<Potion> RUST = POTIONS.register("rust", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CORROSION.get(), 1800)));
    public static final RegistryObject<Potion> STRONG_RUST = POTIONS.register("strong_rust", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CORROSION.get(), 1800, 1)));
    public static final RegistryObject<Potion> LONG_RUST = POTIONS.register("long_rust", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.CORROSION.get(), 4800)));
    /**
     * Solid core starts at 3600 ticks (180 seconds) rather than 1800. Its strong entry keeps 3600
     * ticks at amplifier 1.
     */
    public static final RegistryObject<Potion> SOLID_CORE = POTIONS.register("solid_core", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.SOLID_CORE.get(), 3600)));
    public static final RegistryObject<Potion> STRONG_SOLID_CORE = POTIONS.register("strong_solid_core", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.SOLID_CORE.get(), 3600, 1)));
    /**
     * The long entry still uses 4800 ticks, so it outlasts the base by only 1200 ticks, 60
     * seconds, where other families gain 3000.
     */
    public static final RegistryObject<Potion> LONG_SOLID_CORE = POTIONS.register("long_solid_core", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.SOLID_CORE.get(), 4800)));
    public static final RegistryObject<Potion> SPIN = POTIONS.register("spin", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.SPIN.get(), 900)));
    /**
     * The strong spin entry drops to 440 ticks (22 seconds) at amplifier 1, about half of the
     * 900-tick base. It trades time for level.
     */
    public static final RegistryObject<Potion> STRONG_SPIN = POTIONS.register("strong_spin", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.SPIN.get(), 440, 1)));
    public static final RegistryObject<Potion> LONG_SPIN = POTIONS.register("long_spin", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.SPIN.get(), 2400)));
    public static final RegistryObject<Potion> STEP_UP = POTIONS.register("step_up", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.STEP_UP.get(), 1800)));
    /**
     * Unlike most families, strong step up halves the base duration to 900 ticks (45 s) while
     * raising the amplifier to 1.
     */
    public static final RegistryObject<Potion> STRONG_STEP_UP = POTIONS.register("strong_step_up", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.STEP_UP.get(), 900, 1)));
    public static final RegistryObject<Potion> LONG_STEP_UP = POTIONS.register("long_step_up", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.STEP_UP.get(), 4800)));
    /**
     * Vulnerable uses the same 900 / 440 amplifier 1 / 2400 tick layout as spin.
     */
    public static final RegistryObject<Potion> VULNERABLE = POTIONS.register("vulnerable", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.VULNERABLE.get(), 900)));
    public static final RegistryObject<Potion> STRONG_VULNERABLE = POTIONS.register("strong_vulnerable", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.VULNERABLE.get(), 440, 1)));
    public static final RegistryObject<Potion> LONG_VULNERABLE = POTIONS.register("long_vulnerable", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.VULNERABLE.get(), 2400)));

    /**
     * These entries wrap vanilla MobEffects fields, which are plain static instances read without
     * get(). They still sit inside suppliers, so the Potion objects are built only at
     * registration. The ids are simple_difficulty ones and do not replace any vanilla potion id.
     */
    public static final RegistryObject<Potion> HASTE = POTIONS.register("haste", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19598_, 1800)));
    public static final RegistryObject<Potion> STRONG_HASTE = POTIONS.register("strong_haste", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19598_, 1800, 1)));
    public static final RegistryObject<Potion> LONG_HASTE = POTIONS.register("long_haste", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19598_, 4800)));
    /**
     * The 900 / 440 amplifier 1 / 2400 layout repeats here, as it does for wither below.
     */
    public static final RegistryObject<Potion> FATIGUE = POTIONS.register("fatigue", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19599_, 900)));
    public static final RegistryObject<Potion> STRONG_FATIGUE = POTIONS.register("strong_fatigue", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19599_, 440, 1)));
    public static final RegistryObject<Potion> LONG_FATIGUE = POTIONS.register("long_fatigue", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19599_, 2400)));
    /**
     * Nausea has only base and long entries, at 900 and 2400 ticks.
     */
    public static final RegistryObject<Potion> NAUSEA = POTIONS.register("nausea", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19604_, 900)));
    public static final RegistryObject<Potion> LONG_NAUSEA = POTIONS.register("long_nausea", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19604_, 2400)));
    public static final RegistryObject<Potion> WITHER = POTIONS.register("wither", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19615_, 900)));
    public static final RegistryObject<Potion> STRONG_WITHER = POTIONS.register("strong_wither", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19615_, 440, 1)));
    public static final RegistryObject<Potion> LONG_WITHER = POTIONS.register("long_wither", () -> new Potion(
            new MobEffectInstance(MobEffects.f_19615_, 2400)));

    /**
     * BROKEN_MAGIC_SHIELD is a separate effect from MAGIC_SHIELD, and its entries use the shorter
     * 900 / 440 / 2400 layout rather than MAGIC_SHIELD's 1800 / 4800.
     */
    public static final RegistryObject<Potion> BROKEN_MAGIC_SHIELD = POTIONS.register("broken_magic_shield", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.BROKEN_MAGIC_SHIELD.get(), 900)));
    public static final RegistryObject<Potion> STRONG_BROKEN_MAGIC_SHIELD = POTIONS.register("strong_broken_magic_shield", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.BROKEN_MAGIC_SHIELD.get(), 440, 1)));
    /**
     * This is the last entry in POTIONS. Any new entry needs an id not yet used in this register,
     * must lie below POTIONS, and becomes available through get() only after registration.
     */
    public static final RegistryObject<Potion> LONG_BROKEN_MAGIC_SHIELD = POTIONS.register("long_broken_magic_shield", () -> new Potion(
            new MobEffectInstance(SimpleDifficultyEffects.BROKEN_MAGIC_SHIELD.get(), 2400)));
}
