/*
 * Declares the mod's config options, each with a default, a range or an id validator, in the
 * static initializer, and builds them into SPEC. Each ModConfigEvent then runs onLoad, which reads
 * every option into the public static fields. Along the way it converts units, turns id strings
 * into registry objects and records which other mods are loaded. Other code reads those public
 * fields, which keep Java defaults (0, false, null) until the first event has run.
 */
package com.dorlarel.simpledifficultyreforged;

import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyPotions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

@Mod.EventBusSubscriber(modid = SimpleDifficultyReforge.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimpleDifficultyConfig
{

    /**
     * A single builder is shared by the whole static block, and each define call adds an entry in
     * call order, so the order of these calls is the order of the options in the spec.
     */
    private static final ForgeConfigSpec.Builder BUILDER;
    /**
     * These private handles are read only in onLoad, where get() returns the current value and the
     * result is copied into the matching public field below.
     */
    private static final ForgeConfigSpec.IntValue MAX_HP;
    private static final ForgeConfigSpec.DoubleValue BLIGHT_CHANCE;
    private static final ForgeConfigSpec.DoubleValue BLIGHT_HP;
    private static final ForgeConfigSpec.IntValue BLIGHT_XP;
    private static final ForgeConfigSpec.IntValue BLIGHT_BOSS_XP;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALWAYS_BLIGHT;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> NEVER_BLIGHT;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> BOSS_LIST;
    private static final ForgeConfigSpec.IntValue SPAWNER_LIMIT;
    private static final ForgeConfigSpec.DoubleValue SPAWNER_HARDNESS;
    private static final ForgeConfigSpec.IntValue SPAWNER_RATE;
    private static final ForgeConfigSpec.IntValue SPAWNER_THRESHOLD;
    private static final ForgeConfigSpec.IntValue SPAWNER_INCREASE;
    private static final ForgeConfigSpec.IntValue SPAWNER_XP_MOBS;
    private static final ForgeConfigSpec.BooleanValue SPAWNER_VEX_BREAK;
    private static final ForgeConfigSpec.IntValue SPAWNER_VEX_AMOUNT;
    private static final ForgeConfigSpec.IntValue SPAWNER_BREAK_XP;
    private static final ForgeConfigSpec.BooleanValue MONSTER_DESPAWN;
    private static final ForgeConfigSpec.IntValue MONSTER_DESPAWN_DISTANCE;
    private static final ForgeConfigSpec.BooleanValue COORDINATES;
    private static final ForgeConfigSpec.BooleanValue COMPASS;
    private static final ForgeConfigSpec.BooleanValue MAPS;
    private static final ForgeConfigSpec.BooleanValue ENCHANTMENT_LOOT;
    /**
     * Each entry has the form "effectId;amplifier" and is checked by validateMobEffects.
     */
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLIGHT_MOBEFFECTS;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ANTIDOTE_EFFECTS;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> CURE_EFFECTS;

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST_EFFECTS;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ENCHANTMENT_LIST;
    private static final ForgeConfigSpec.DoubleValue ENCHANTMENT_RARITY;

    private static final ForgeConfigSpec.IntValue POTION_SICKNESS_THRESHOLD;
    private static final ForgeConfigSpec.IntValue POTION_SICKNESS_CHANCE;

    static
    {
        BUILDER = new ForgeConfigSpec.Builder();

        MAX_HP = BUILDER.comment("Max Hp obtainable from heart containers, integer default 20").defineInRange("Max Hp", 20, 0, 100);

        // The value is a percentage; onLoad divides it by 100, so the default 0.5 becomes a chance
        // of 0.005.
        BLIGHT_CHANCE = BUILDER.comment("Chances of a mob becoming a blight, default 0.5% , chances are from 1 to 100").defineInRange("Blight Chance", 0.5d, 0, 100);

        BLIGHT_HP = BUILDER.comment("How much extra HP does a blight get, default 20").defineInRange("Blight Extra HP", 20d, 5d, 1000d);

        BLIGHT_XP = BUILDER.comment("Experience multiplier for blights, default x40, must be integer").defineInRange("blight xp", 40, 1, 1000000);

        BLIGHT_BOSS_XP = BUILDER.comment("Experience increase for blights bosses, must be integer").defineInRange("blight boss xp", 100, 0, 1000000);

        BLIGHT_MOBEFFECTS = BUILDER.comment("List of mobeffects that blights get when spawning").defineListAllowEmpty(
                "Blight Effects",
                List.of("minecraft:fire_resistance;0", "minecraft:strength;2", "minecraft:speed;4"),
                SimpleDifficultyConfig::validateMobEffects
        );

        // All three entity lists share validateEntityTypes, so every element must be a registered
        // entity type id.
        ALWAYS_BLIGHT = BUILDER.comment("Those entities will always be blight").defineListAllowEmpty("Always Blight List", List.of(), SimpleDifficultyConfig::validateEntityTypes);

        NEVER_BLIGHT = BUILDER.comment("Those entities will never be blight").defineListAllowEmpty("Never Blight List", List.of("minecraft:ender_dragon"), SimpleDifficultyConfig::validateEntityTypes);

        BOSS_LIST = BUILDER.comment("Those entities are defined as bossess").defineListAllowEmpty("Boss List", List.of("minecraft:ender_dragon", "minecraft:wither", "minecraft:warden"), SimpleDifficultyConfig::validateEntityTypes);

        // Short.MAX_VALUE caps this and several later integer options at 32767.
        SPAWNER_LIMIT = BUILDER.comment("Should the spawner be destroyed after a set amount of spawns").defineInRange("Spawn Limit", 20, 1, Short.MAX_VALUE);

        SPAWNER_HARDNESS = BUILDER.comment("How slow it is to mine a Spawner Block, lower means slower, 25% by default").defineInRange("Spawn Hardness", 0.25d, 0.01d, 1d);;

        SPAWNER_RATE = BUILDER.comment("Amount of ticks removed from the delay after the next spawn each time a mob is killed").defineInRange("Spawn rate decrease", 100, 0, 600);

        SPAWNER_THRESHOLD = BUILDER.comment("Amount of mobs killed after the spawner starts increasing the amount of mobs spawned").defineInRange("Spawn Threshold", 8, 0, Short.MAX_VALUE);

        // onLoad stores the reciprocal of this count rather than the count itself.
        SPAWNER_INCREASE = BUILDER.comment("Amount of mobs killed after the Spawn Threshold that increase by 1 the amount of mobs spawned").defineInRange("Spawn Increase", 4, 0, Short.MAX_VALUE);

        SPAWNER_XP_MOBS = BUILDER.comment("XP added to mobs spawned by the spawner after the threshold has been reached, this value increases by the amount of mobs spawned").defineInRange("XP Increase", 1, 0, Short.MAX_VALUE);

        SPAWNER_VEX_BREAK = BUILDER.comment("Should spawners spawn a vex when destroyed").define("Spawners Vex Spawn", true);

        SPAWNER_VEX_AMOUNT = BUILDER.comment("How many vexes spawn when breaking a spawner, does nothing if vex spawning is disabled").defineInRange("Spawners vex amount", 3, 1, 8);

        SPAWNER_BREAK_XP = BUILDER.comment("Extra XP when breaking spawner blocks").defineInRange("Spawner block break xp", 8, 0, Short.MAX_VALUE);

        MONSTER_DESPAWN = BUILDER.comment("Should monster category mobs instantly despawn after getting away from the player for a fix distance").define("Monster Despawn", true);

        MONSTER_DESPAWN_DISTANCE = BUILDER.comment("Distance from a player at which monster category mobs instantly despawn").defineInRange("despawn distance", 64, 0, Short.MAX_VALUE);

        COORDINATES = BUILDER.comment("Should coordinates in F3 be hidden").define("Hide coordinates", true);

        COMPASS = BUILDER.comment("Should a compass show your coordinates").define("Compass coordinates", true);

        MAPS = BUILDER.comment("Should a map show your coordinates").define("Maps coordinates", true);

        ENCHANTMENT_LOOT = BUILDER.comment("Should enchantment levels in loot tables have a rarer chance the higher their level").define("Enchantment loot", true);

        // The blacklist, antidote and cure lists take plain effect ids with no amplifier and are
        // checked by isvalidEffects.
        BLACKLIST_EFFECTS = BUILDER.comment("Blacklist of mob effects that curse, bless and chance effects do not give you.").defineListAllowEmpty("Blacklist Effects", List.of(), SimpleDifficultyConfig::isvalidEffects);

        ANTIDOTE_EFFECTS = BUILDER.comment("Effects that are removed by Antidote effect.").defineListAllowEmpty("Antidote Effects", List.of("minecraft:poison"), SimpleDifficultyConfig::isvalidEffects);

        CURE_EFFECTS = BUILDER.comment("Effects that are NOT removed by Cure effect.").defineListAllowEmpty("Cure blacklist effects", List.of(), SimpleDifficultyConfig::isvalidEffects);

        POTION_SICKNESS_THRESHOLD = BUILDER.comment("How many positive mob effects trigger Potion Sickness.").defineInRange("potion sickness threshold", 13, 1, 100);

        POTION_SICKNESS_CHANCE = BUILDER.comment("Chance each tick potion sickness applies its effects (1/this number).").defineInRange("potion sickness chance", 1000, 1, Short.MAX_VALUE);

        // The list is mutable so that ids can be appended. The other mod's enchantment ids are
        // added only when that mod is loaded, because validateEnchantment accepts only ids present
        // in the enchantment registry.
        ArrayList<String> defaultEnchantments = new ArrayList<>(List.of("minecraft:mending"));

        if (ModList.get().isLoaded("jlme")) defaultEnchantments.addAll(List.of("jlme:advanced_protection", "jlme:supreme_sharpness", "jlme:advanced_looting", "jlme:harvester", "jlme:critical_strike", "jlme:piercing_capabilities", "jlme:arrow_piercing", "jlme:lethal_cadence", "jlme:repairable"));

        ENCHANTMENT_LIST = BUILDER.comment("List of enchantments that have increased rarity to find in loot table.").defineListAllowEmpty("Extremely Rare Enchantments", defaultEnchantments, SimpleDifficultyConfig::validateEnchantment);

        ENCHANTMENT_RARITY = BUILDER.comment("How rare are those enchantments to appear, this chance is further increase for the enchantment rarity.").defineInRange("Percentual Chance", 0.1d, 0d, 1d);

        BUILDER.build();

        // This build runs after every define call, so SPEC contains all of the entries defined
        // above.
        SPEC = BUILDER.build();
    }

    /**
     * The pattern match rejects non-String elements before any registry lookup, so only a String
     * naming a registered entity type passes.
     */
    private static boolean validateEntityTypes(final Object value)
    {
        return value instanceof final String entityId && ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(entityId));
    }

    private static boolean validateEnchantment(final Object value)
    {
        return value instanceof final String enchantmentId && ForgeRegistries.ENCHANTMENTS.containsKey(new ResourceLocation(enchantmentId));
    }

    /**
     * "minecraft:strength;2" splits into two parts, "2" parses, and the result depends on whether
     * minecraft:strength is registered. "minecraft:speed" gives one part and "a;b;c" gives three,
     * so both fail, and "minecraft:speed;x" fails on the parse. parseInt also accepts negative
     * amplifiers such as "-1".
     */
    private static boolean validateMobEffects(final Object value)
    {
        if (!(value instanceof final String entry)) return false;
        String[] parts = entry.split(";");
        if (parts.length != 2) return false;
        try {
            Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return false;
        }
        return ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation(parts[0]));
    }

    /**
     * This is the same registry check as in validateMobEffects, but the whole string is treated as
     * the id.
     */
    private static boolean isvalidEffects(final Object value)
    {
        if (!(value instanceof final String entry)) return false;
        return ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation(entry));
    }

    /**
     * Everything from here down is filled only by onLoad, and each reload replaces these values.
     */
    public static int max_hp;
    public static float blight_chance;
    public static float blight_hp;
    public static int blight_xp;
    public static int blight_boss_xp;
    public static Map<MobEffect, Integer> blight_effects;
    public static Set<MobEffect> blacklist_effects;
    public static Set<MobEffect> antidote_effects;
    public static Set<MobEffect> cure_blacklist;
    @NotNull
    public static List<MobEffect> alleffects;
    public static List<MobEffect> allbeneficialeffects;
    public static List<MobEffect> allnegativeeffects;

    public static int potionsickness_threshold;
    public static int potionsickness_chance;

    public static Set<EntityType<?>> always_blight;
    public static Set<EntityType<?>> never_blight;
    public static Set<EntityType<?>> boss_list;
    public static boolean brewery_on;
    public static MobEffect intoxicated;

    public static int spawner_limit;
    public static float spawner_hardness;
    public static int spawner_rate;
    public static int spawner_threshold;
    /**
     * This is a float because onLoad stores the reciprocal of the configured kill count, for
     * example 1/4 = 0.25.
     */
    public static float spawner_increase;
    public static int spawner_xp_mobs;
    public static boolean spawners_vex;
    public static int spawners_vex_amount;
    public static int spawners_break_xp;

    public static boolean monster_category_despawn;
    public static int monster_range;

    public static Set<Enchantment> extremely_rare_enchantments;
    public static boolean enchantment_loot;
    public static float enchantments_rarity;

    public static boolean hide_coordinates;
    public static boolean compass;
    public static boolean maps;

    /**
     * These flags come from ModList in onLoad and tell whether each named mod is present.
     */
    public static boolean isTrinketsAndBaublesOn;
    public static boolean isDamageLibraryOn;
    public static boolean isIceAndFireOn;
    public static boolean isThirstOn;
    public static boolean isColdSweatOn;
    public static boolean isEVon;

    public static boolean isFirstAidOn;
    public static boolean isAtlasOn;
    /**
     * onLoad fills this with the mod's own eight potions.
     */
    public static Potion[] witchPotionsThrowList;
    static final ForgeConfigSpec SPEC;

    /**
     * onLoad handles every ModConfigEvent without checking which config fired it, and it rebuilds
     * every map, set and list from scratch, so entries removed from the config disappear on
     * reload.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        max_hp = MAX_HP.get();
        // This converts the percentage to a fraction, so 0.5 becomes 0.005f.
        blight_chance = (float) (BLIGHT_CHANCE.get() / 100d);
        // BLIGHT_HP is a double, and the cast narrows it to float, so 20.0 becomes 20.0f.
        blight_hp = (float) (BLIGHT_HP.get() * 1.0d);
        blight_xp = BLIGHT_XP.get();
        blight_boss_xp = BLIGHT_BOSS_XP.get();
        // A new map is built on each load. If an effect is listed twice, the later entry's
        // amplifier overwrites the earlier one through put.
        blight_effects = new HashMap<>();
        for (String entry : BLIGHT_MOBEFFECTS.get()) {
            String[] parts = entry.split(";");
            // These checks repeat the validator, so a malformed entry is skipped here instead of
            // throwing.
            if (parts.length != 2) continue;
            ResourceLocation effectId = new ResourceLocation(parts[0]);
            int amplifier;
            try {
                amplifier = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                continue;
            }
            // An id that is not in the effect registry is dropped by the null check below.
            MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(effectId);
            if (effect != null) {
                blight_effects.put(effect, amplifier);
            }
        }

        // The three effect sets drop unknown ids through the nonNull filter, and collecting into
        // sets merges duplicate ids.
        blacklist_effects = BLACKLIST_EFFECTS.get().stream().map(id -> ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id))).filter(Objects::nonNull).collect(Collectors.toSet());

        antidote_effects = ANTIDOTE_EFFECTS.get().stream().map(id -> ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id))).filter(Objects::nonNull).collect(Collectors.toSet());

        cure_blacklist = CURE_EFFECTS.get().stream().map(id -> ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(id))).filter(Objects::nonNull).collect(Collectors.toSet());

        // alleffects depends on blacklist_effects, so the blacklist has to be built first. Both of
        // the next lists split alleffects with the same predicate, once kept and once negated, so
        // each remaining effect lands in exactly one of them. alleffects comes from toList() and
        // is unmodifiable; the other two come from Collectors.toList().
        alleffects = ForgeRegistries.MOB_EFFECTS.getValues().stream().filter(Predicate.not(blacklist_effects::contains)).toList();
        allbeneficialeffects = alleffects.stream().filter(MobEffect::m_19486_).collect(Collectors.toList());
        allnegativeeffects = alleffects.stream().filter(Predicate.not(MobEffect::m_19486_)).collect(Collectors.toList());

        potionsickness_threshold = POTION_SICKNESS_THRESHOLD.get();
        potionsickness_chance = POTION_SICKNESS_CHANCE.get();

        // parseEntityTypeSet turns each id list into a set of entity types and drops unknown ids.
        always_blight = parseEntityTypeSet(ALWAYS_BLIGHT.get());
        never_blight = parseEntityTypeSet(NEVER_BLIGHT.get());
        boss_list = parseEntityTypeSet(BOSS_LIST.get());

        // intoxicated is assigned only when that mod is loaded; otherwise it keeps its previous
        // value, which is null before any assignment.
        brewery_on = ModList.get().isLoaded("brewery");
        if (brewery_on) intoxicated = BuiltInRegistries.f_256974_.m_7745_(new ResourceLocation("brewery:drunk"));

        spawner_limit = SPAWNER_LIMIT.get();
        // As with blight_hp, the double option is narrowed to float.
        spawner_hardness = (float) (SPAWNER_HARDNESS.get() * 1.0d);
        spawner_rate = SPAWNER_RATE.get();
        spawner_threshold = SPAWNER_THRESHOLD.get();
        // Stored as mobs added per kill: the default 4 gives 0.25, so four kills past the
        // threshold add one mob. 0 is stored as 0, so the spawn count stays at 2.
        spawner_increase = SPAWNER_INCREASE.get() == 0 ? 0 : 1f / SPAWNER_INCREASE.get();
        spawner_xp_mobs = SPAWNER_XP_MOBS.get();
        spawners_vex = SPAWNER_VEX_BREAK.get();
        spawners_vex_amount = SPAWNER_VEX_AMOUNT.get();
        spawners_break_xp = SPAWNER_BREAK_XP.get();

        enchantment_loot = ENCHANTMENT_LOOT.get();
        // This resolves each enchantment id through the registry and collects the results into a
        // new set on each load.
        extremely_rare_enchantments = ENCHANTMENT_LIST.get().stream().map(id -> ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(id))).collect(Collectors.toSet());
        // The range 0 to 1 is kept as a float fraction, so the default 0.1 becomes 0.1f.
        enchantments_rarity = (float) (ENCHANTMENT_RARITY.get() * 1.0d);

        hide_coordinates = COORDINATES.get();
        compass = COMPASS.get();
        maps = MAPS.get();

        // Mod Integration
        isTrinketsAndBaublesOn = ModList.get().isLoaded("trinketsandbaubles");
        // These mod-presence checks rerun on every config event and overwrite the flags each time.
        isIceAndFireOn = ModList.get().isLoaded("iceandfire");
        isDamageLibraryOn = ModList.get().isLoaded("pml");
        isThirstOn = ModList.get().isLoaded("thirst");
        isColdSweatOn = ModList.get().isLoaded("cold_sweat");
        isEVon = ModList.get().isLoaded("enhancedvisuals");
        isFirstAidOn = ModList.get().isLoaded("firstaid");
        isAtlasOn = ModList.get().isLoaded("antiqueatlas");

        // Each get() needs the potion to be registered by the time this event fires. A new array
        // in this fixed order is built on each load.
        witchPotionsThrowList = new Potion[]{
                SimpleDifficultyPotions.BURST.get(),
                SimpleDifficultyPotions.FIRE.get(),
                SimpleDifficultyPotions.WITHER.get(),
                SimpleDifficultyPotions.LIGHTNING.get(),
                SimpleDifficultyPotions.LAUNCH.get(),
                SimpleDifficultyPotions.SPIN.get(),
                SimpleDifficultyPotions.DISORGANIZATION.get(),
                SimpleDifficultyPotions.PERPLEXITY.get()
        };

        // The despawn switch and its distance are read last and are independent of the earlier
        // fields.
        monster_category_despawn = MONSTER_DESPAWN.get();
        monster_range = MONSTER_DESPAWN_DISTANCE.get();
    }

    /**
     * This maps each id through the entity registry, drops nulls for unknown ids and collects the
     * rest into a set, so duplicate ids merge and an empty list gives an empty set.
     */
    private static Set<EntityType<?>> parseEntityTypeSet(List<? extends String> list)
    {
        return list.stream().map(id -> ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id))).filter(Objects::nonNull).collect(Collectors.toSet());
    }
}
