package com.dorlarel.simpledifficultyreforged;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = SimpleDifficultyReforge.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimpleDifficultyConfig
{
    /**
     * Entries appear in the config file in the order they are defined on this builder.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.IntValue MAX_HP = BUILDER
            .comment("Max Hp obtainable from heart containers, integer default 20")
            .defineInRange("Max Hp",20,0,100);

    private static final ForgeConfigSpec.DoubleValue BLIGHT_CHANCE = BUILDER
            .comment("Chances of a mob becoming a blight, default 0.5% , chances are from 1 to 100")
            .defineInRange("Blight Chance",0.5,0,100);

    private static final ForgeConfigSpec.DoubleValue BLIGHT_HP = BUILDER
            .comment("How much extra HP does a blight get, default 20")
            .defineInRange("Blight Extra HP",20.0,5.0,1000.0);

    private static final ForgeConfigSpec.IntValue BLIGHT_XP = BUILDER
            .comment("Experience multiplier for blights, default x40, must be integer")
            .defineInRange("blight xp",40,1,1000000);

    private static final ForgeConfigSpec.IntValue BLIGHT_BOSS_XP = BUILDER
            .comment("Experience increase for blights bosses, must be integer")
            .defineInRange("blight boss xp",100,0,1000000);

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLIGHT_MOBEFFECTS = BUILDER
            .comment("List of mobeffects that blights get when spawning")
            .defineListAllowEmpty("Blight Effects", List.of("minecraft:fire_resistance;0","minecraft:strength;2","minecraft:speed;4"),
                    SimpleDifficultyConfig::validateMobEffects);

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ALWAYS_BLIGHT = BUILDER
            .comment("Those entities will always be blight")
            .defineListAllowEmpty("Always Blight List",List.of(), SimpleDifficultyConfig::validateEntityTypes);

    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> NEVER_BLIGHT = BUILDER
            .comment("Those entities will never be blight")
            .defineListAllowEmpty("Never Blight List",List.of("minecraft:ender_dragon"), SimpleDifficultyConfig::validateEntityTypes);


    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> BOSS_LIST = BUILDER
            .comment("Those entities are defined as bossess")
            .defineListAllowEmpty("Boss List",List.of("minecraft:ender_dragon","minecraft:wither","minecraft:warden"), SimpleDifficultyConfig::validateEntityTypes);

    /**
     * Must stay after every define call, because values defined after build() are not part of
     * SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();


    /**
     * These mirrors keep their defaults (0 or null) until onLoad has run, so read them only after
     * the config has loaded.
     */
    public static int max_hp;
    public static float blight_chance;
    public static float blight_hp;
    public static int blight_xp;
    public static int blight_boss_xp;
    public static Map<MobEffect,Integer> blight_effects;
    public static Set<EntityType<?>> always_blight;
    public static Set<EntityType<?>> never_blight;
    public static Set<EntityType<?>> boss_list;
    private static boolean validateEntityTypes(final Object obj) {
        return obj instanceof final String itemName && ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(itemName));
    }

    /**
     * Accepts only "effect_id;amplifier" with exactly one ';' and an integer amplifier, e.g.
     * "minecraft:strength;2".
     */
    private static boolean validateMobEffects(final Object obj) {
        if (obj instanceof final String entry) {
            String[] parts = entry.split(";");
            if (parts.length != 2) {
                return false;
            }
            try {
                Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                return false;
            }
            return ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation(parts[0]));
        }
        return false;
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent configEvent) {
        max_hp = MAX_HP.get();
        // The config value is a percent and the field holds a fraction, so 0.5 becomes 0.005.
        blight_chance = (float) (BLIGHT_CHANCE.get()/100);
        blight_hp = (float)((double)BLIGHT_HP.get()*1.00);
        blight_xp = BLIGHT_XP.get();
        blight_boss_xp = BLIGHT_BOSS_XP.get();
        // If the same effect is listed twice, the later entry's amplifier replaces the earlier
        // one.
        blight_effects = new HashMap<>();
        // Each entry is checked again here: a malformed entry or an unknown effect is skipped and
        // the rest still load.
        for(String entry: BLIGHT_MOBEFFECTS.get()){
            String[] s = entry.split(";");
            if(s.length!=2){
                continue;
            }
            ResourceLocation rl =  new ResourceLocation(s[0]);
            int amplifier;
            try{
                amplifier= Integer.parseInt(s[1]);
            }catch (NumberFormatException e){
                continue;
            }
            MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(rl);
            if(effect!=null){
                blight_effects.put(effect,amplifier);
            }
        }
        always_blight = parseEntityTypeSet(ALWAYS_BLIGHT. get());
        never_blight = parseEntityTypeSet(NEVER_BLIGHT. get());
        boss_list = parseEntityTypeSet(BOSS_LIST. get());

    }

    /**
     * Entries that resolve to null are dropped, and duplicates collapse into one element.
     */
    private static Set<EntityType<?>> parseEntityTypeSet(final List<? extends String> list){
        return list.stream().map(s -> ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(s)))
                .filter(Objects::nonNull).collect(Collectors.toSet());
    }
}
