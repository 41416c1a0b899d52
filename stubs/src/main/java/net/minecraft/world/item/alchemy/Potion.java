// Stand-in for Minecraft's Potion (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class Potion {
    private final List<MobEffectInstance> effects;

    public Potion(MobEffectInstance... effects) {
        this.effects = List.of(effects);
    }

    public String m_43492_(String prefix) {
        return prefix + ForgeRegistries.POTIONS.getKey(this).m_135815_();
    }

    public List<MobEffectInstance> m_43488_() {
        return effects;
    }
}
