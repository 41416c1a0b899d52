// Stand-in for Cold Sweat's Temperature (that mod is not served here): a base value and a modifier list per trait.
package com.momosoftworks.coldsweat.api.util;

import com.momosoftworks.coldsweat.api.temperature.modifier.TempModifier;
import com.momosoftworks.coldsweat.api.util.placement.Placement;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.IdentityHashMap;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;

public class Temperature {
    public enum Trait { CORE }

    private static final Map<LivingEntity, Map<Trait, Double>> VALUES = new IdentityHashMap<>();
    private static final Map<LivingEntity, Map<Trait, List<TempModifier>>> MODIFIERS = new IdentityHashMap<>();

    public static List<TempModifier> getModifiers(LivingEntity entity, Trait trait) {
        return MODIFIERS.computeIfAbsent(entity, e -> new EnumMap<>(Trait.class)).computeIfAbsent(trait, t -> new ArrayList<>());
    }

    /**
     * The placement is ignored and the modifier always goes last; in Cold Sweat the placement
     * chooses where in the list it goes.
     */
    public static void addModifier(LivingEntity entity, TempModifier modifier, Trait trait, Placement placement) {
        getModifiers(entity, trait).add(modifier);
    }

    public static boolean hasModifier(LivingEntity entity, Trait trait, Class<? extends TempModifier> type) {
        return getModifiers(entity, trait).stream().anyMatch(type::isInstance);
    }

    public static void removeModifiers(LivingEntity entity, Trait trait, Predicate<TempModifier> condition) {
        getModifiers(entity, trait).removeIf(condition);
    }

    public static void set(LivingEntity entity, Trait trait, double value) {
        VALUES.computeIfAbsent(entity, e -> new EnumMap<>(Trait.class)).put(trait, value);
    }

    public static double get(LivingEntity entity, Trait trait) {
        double temp = VALUES.getOrDefault(entity, Map.of()).getOrDefault(trait, 0D);
        for (TempModifier modifier : getModifiers(entity, trait)) {
            temp = modifier.apply(entity, trait, temp);
        }
        return temp;
    }
}
