// Stand-in for Minecraft's EntityType (the game is not rebuilt here): only what Simple Difficulty calls; the vanilla types the
// stand-in game uses register themselves here.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /**
     * The zombie, skeleton, ender dragon, wither and warden types build a plain Monster here
     * rather than the game's own class for each.
     */
    public static final EntityType<Monster> f_20501_ = register("zombie", Monster::new, MobCategory.MONSTER, 0.6F, 1.95F, 20);
    public static final EntityType<Monster> f_20524_ = register("skeleton", Monster::new, MobCategory.MONSTER, 0.6F, 1.99F, 20);
    public static final EntityType<Creeper> f_20558_ = register("creeper", Creeper::new, MobCategory.MONSTER, 0.6F, 1.7F, 20);
    public static final EntityType<Witch> f_20495_ = register("witch", Witch::new, MobCategory.MONSTER, 0.6F, 1.95F, 26);
    public static final EntityType<Vex> f_20491_ = register("vex", Vex::new, MobCategory.MONSTER, 0.4F, 0.8F, 14);
    public static final EntityType<Monster> f_20565_ = register("ender_dragon", Monster::new, MobCategory.MONSTER, 16.0F, 8.0F, 200);
    public static final EntityType<Monster> f_20496_ = register("wither", Monster::new, MobCategory.MONSTER, 0.9F, 3.5F, 300);
    public static final EntityType<Monster> f_217015_ = register("warden", Monster::new, MobCategory.MONSTER, 0.9F, 2.9F, 500);
    public static final EntityType<LightningBolt> f_20465_ = register("lightning_bolt", LightningBolt::new, MobCategory.MISC, 0.0F, 0.0F, 0);
    public static final EntityType<ItemEntity> f_20461_ = register("item", ItemEntity::new, MobCategory.MISC, 0.25F, 0.25F, 0);
    public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb", null, MobCategory.MISC, 0.5F, 0.5F, 0);
    public static final EntityType<net.minecraft.world.entity.projectile.ThrownPotion> f_20486_ = register("potion", net.minecraft.world.entity.projectile.ThrownPotion::new, MobCategory.MISC, 0.25F, 0.25F, 0);
    public static final EntityType<Player> f_20532_ = register("player", null, MobCategory.MISC, 0.6F, 1.8F, 20);

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    private final EntityFactory<T> factory;
    private final MobCategory category;
    final float width, height;
    /**
     * Max health sits on the type in this stub; the game takes it from per-type default
     * attributes.
     */
    final double maxHealth;

    public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, double maxHealth) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.maxHealth = maxHealth;
    }

    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, MobCategory category, float width, float height, double maxHealth) {
        EntityType<T> type = new EntityType<>(factory, category, width, height, maxHealth);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
        return type;
    }

    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }

    public MobCategory m_20674_() { return category; }

    /**
     * Only centres the entity on the block and adds it; the game also calls finalizeSpawn on mobs.
     */
    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        if (entity == null) return null;
        entity.m_6027_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7967_(entity);
        return entity;
    }

    public String m_20675_() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return "entity." + id.m_135827_() + "." + id.m_135815_();
    }
}
