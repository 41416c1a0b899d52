// Stand-in for Minecraft's ArmorMaterials (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER("leather", 5, new int[]{1, 3, 2, 1}, 15),
    CHAIN("chainmail", 15, new int[]{2, 5, 4, 1}, 12),
    IRON("iron", 15, new int[]{2, 6, 5, 2}, 9),
    GOLD("gold", 7, new int[]{2, 5, 3, 1}, 25),
    DIAMOND("diamond", 33, new int[]{3, 8, 6, 3}, 10);

    private static final int[] HEALTH_PER_TYPE = {11, 16, 15, 13};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantmentValue;

    ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
    }

    public int m_266425_(ArmorItem.Type type) { return HEALTH_PER_TYPE[type.ordinal()] * durabilityMultiplier; }
    public int m_7366_(ArmorItem.Type type) { return defense[type.ordinal()]; }
    public int m_6646_() { return enchantmentValue; }
    /**
     * Every material shares one equip sound and one repair item here, whereas the game gives each
     * its own.
     */
    public SoundEvent m_7344_() { return SoundEvents.f_11678_; }
    public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42454_); }
    public String m_6082_() { return name; }
    /**
     * Both float values are zero for every material, whereas in the game diamond's toughness is 2.
     */
    public float m_6651_() { return 0.0F; }
    public float m_6649_() { return 0.0F; }
}
