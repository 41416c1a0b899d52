// Stand-in for Minecraft's DamageSource (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type) { this(type, null); }

    /**
     * The game stores this entity as both direct and causing entity; this stub keeps only the
     * causing one.
     */
    public DamageSource(Holder<DamageType> type, Entity causingEntity) {
        this.type = type;
        this.causingEntity = causingEntity;
    }

    public Entity m_7639_() { return causingEntity; }

    public DamageType m_269150_() { return type.m_203334_(); }

    public String m_19385_() { return m_269150_().f_268677_(); }

    private ResourceLocation id() { return MappedRegistry.byKey(Registries.f_268580_).getKey(m_269150_()); }

    public boolean m_276093_(ResourceKey<DamageType> key) { return key.m_135782_().equals(id()); }

    public boolean m_269533_(TagKey<DamageType> tag) { return tag.contains(m_269150_()); }
}
