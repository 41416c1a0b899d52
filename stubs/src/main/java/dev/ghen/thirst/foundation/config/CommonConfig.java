// Stand-in for Thirst Was Taken's CommonConfig (that mod is not served here): the chances of effects from water of each purity.
package dev.ghen.thirst.foundation.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class CommonConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.IntValue DIRTY_NAUSEA_PERCENTAGE = BUILDER.defineInRange("dirtyNauseaPercentage", 50, 0, 100);
    public static final ForgeConfigSpec.IntValue DIRTY_POISON_PERCENTAGE = BUILDER.defineInRange("dirtyPoisonPercentage", 30, 0, 100);
    public static final ForgeConfigSpec.IntValue SLIGHTLY_DIRTY_NAUSEA_PERCENTAGE = BUILDER.defineInRange("slightlyDirtyNauseaPercentage", 25, 0, 100);
    public static final ForgeConfigSpec.IntValue SLIGHTLY_DIRTY_POISON_PERCENTAGE = BUILDER.defineInRange("slightlyDirtyPoisonPercentage", 10, 0, 100);
    public static final ForgeConfigSpec.IntValue ACCEPTABLE_NAUSEA_PERCENTAGE = BUILDER.defineInRange("acceptableNauseaPercentage", 5, 0, 100);
    public static final ForgeConfigSpec.IntValue ACCEPTABLE_POISON_PERCENTAGE = BUILDER.defineInRange("acceptablePoisonPercentage", 1, 0, 100);
    public static final ForgeConfigSpec.IntValue PURIFIED_NAUSEA_PERCENTAGE = BUILDER.defineInRange("purifiedNauseaPercentage", 0, 0, 100);
    public static final ForgeConfigSpec.IntValue PURIFIED_POISON_PERCENTAGE = BUILDER.defineInRange("purifiedPoisonPercentage", 0, 0, 100);
    public static final ForgeConfigSpec.BooleanValue QUENCH_THIRST_WHEN_DEBUFFED = BUILDER.define("quenchThirstWhenDebuffed", true);
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
