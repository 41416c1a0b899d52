// Stand-in for Minecraft's LivingEntity (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public class LivingEntity extends Entity {
    private final AttributeMap attributes = new AttributeMap();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final CombatTracker combatTracker = new CombatTracker(this);
    private float health;
    protected boolean dead;
    protected Player lastHurtByPlayer;
    private LivingEntity lastHurtByMob;

    public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        m_21051_(Attributes.f_22276_).m_22100_(type.maxHealth);
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }

    public float m_21223_() { return health; }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }

    public boolean m_21224_() { return health <= 0; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }

    public boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        if (!m_7301_(effect)) return false;
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, old, effect));
        if (old == null) {
            activeEffects.put(effect.m_19544_(), effect);
            effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
            return true;
        }
        if (!old.m_19558_(effect)) return false;
        old.m_19544_().m_6386_(this, attributes, old.m_19564_());
        old.m_19544_().m_6385_(this, attributes, old.m_19564_());
        return true;
    }

    /**
     * Only the Forge Applicable event decides here; the game also refuses regeneration and poison
     * on undead mobs.
     */
    public boolean m_7301_(MobEffectInstance effect) {
        MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(this, effect);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult() != Event.Result.DENY;
    }

    public float f_20885_;

    /**
     * Always a fixed 0.42 upward speed; the game scales jump power by the block below and by jump
     * boost.
     */
    public void m_6135_() {
        m_20334_(m_20184_().f_82479_, 0.42, m_20184_().f_82481_);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    /**
     * The particles flag is ignored, and the search falls only through air and then needs air at
     * feet and head; the game also tests the entity's box for collisions and liquid.
     */
    public boolean m_20984_(double x, double y, double z, boolean particles) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        while (pos.m_123342_() > level.m_141937_() && level.m_8055_(pos.m_7495_()).m_60795_()) pos = pos.m_7495_();
        if (pos.m_123342_() <= level.m_141937_() || !level.m_8055_(pos).m_60795_() || !level.m_8055_(pos.m_7494_()).m_60795_()) return false;
        m_6021_(x, pos.m_123342_(), z);
        return true;
    }

    @Override
    public void m_5616_(float yHeadRot) { f_20885_ = yHeadRot; }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }

    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance instance = activeEffects.get(effect);
        if (instance == null || MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance))) return false;
        activeEffects.remove(effect);
        effect.m_6386_(this, attributes, instance.m_19564_());
        return true;
    }

    public boolean m_21219_() {
        boolean any = false;
        for (MobEffect effect : List.copyOf(activeEffects.keySet())) any |= m_21195_(effect);
        return any;
    }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    /** getArmorSlots: feet, legs, chest, head. */
    public Iterable<ItemStack> m_6168_() { return List.of(m_6844_(EquipmentSlot.FEET), m_6844_(EquipmentSlot.LEGS), m_6844_(EquipmentSlot.CHEST), m_6844_(EquipmentSlot.HEAD)); }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    /**
     * Does nothing here; the game tells clients the item broke.
     */
    public void m_21166_(EquipmentSlot slot) {}

    public void m_21190_(InteractionHand hand) {}

    public CombatTracker m_21231_() { return combatTracker; }

    public LivingEntity m_271686_() { return lastHurtByPlayer != null ? lastHurtByPlayer : lastHurtByMob; }

    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
        level.m_7967_(item);
        return item;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        for (MobEffectInstance effect : List.copyOf(activeEffects.values())) {
            if (activeEffects.get(effect.m_19544_()) == effect && !effect.m_19552_(this) && !level.m_5776_()
                    && !MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, effect))) {
                activeEffects.remove(effect.m_19544_());
                effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
            }
        }
        updateUsingItem();
    }

    /**
     * No invulnerability cooldown, armor or absorption reduction is applied between the Forge hurt
     * and damage events, unlike the game.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (level.m_5776_() || m_21224_()) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(hurt) ? 0 : hurt.getAmount();
        if (amount <= 0) return false;
        LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(damage) ? 0 : damage.getAmount();
        if (source.m_7639_() instanceof Player player) lastHurtByPlayer = player;
        else if (source.m_7639_() instanceof LivingEntity mob) lastHurtByMob = mob;
        if (amount != 0) {
            combatTracker.m_289194_(source);
            m_21153_(health - amount);
        }
        if (m_21224_()) m_6667_(source);
        return true;
    }

    /**
     * Experience drops and the entity is removed at once, with no loot; the game drops loot on
     * death and gives experience and removal only after the death animation.
     */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || m_213877_() || dead) return;
        dead = true;
        if (level instanceof ServerLevel serverLevel && lastHurtByPlayer != null) {
            LivingExperienceDropEvent event = new LivingExperienceDropEvent(this, lastHurtByPlayer, m_213860_());
            if (!MinecraftForge.EVENT_BUS.post(event)) ExperienceOrb.m_147082_(serverLevel, m_20182_(), event.getDroppedExperience());
        }
        m_142687_(RemovalReason.KILLED);
    }

    public int m_213860_() { return 0; }

    private ItemStack useItem = ItemStack.f_41583_;

    /** startUsingItem: Forge's LivingEntityUseItemEvent.Start may cancel it. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_() || stack.m_41779_() <= 0) return;
        // A duration changed on the Start event is ignored; the stack's own use duration is always
        // taken.
        if (!MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(this, stack))) {
            useItem = stack;
            useHand = hand;
            useItemRemaining = stack.m_41779_();
        }
    }

    private InteractionHand useHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    public ItemStack m_21211_() { return useItem; }

    /** getUsedItemHand: the hand of the item being (or last) used. */
    public InteractionHand m_7655_() { return useHand; }

    /** Counts the use down each tick; at 0 completeUsingItem puts finishUsingItem's result in the hand. */
    protected void updateUsingItem() {
        // No Forge Tick or Finish use event is posted here, unlike the game.
        if (m_6117_() && --useItemRemaining <= 0 && !level.m_5776_()) {
            ItemStack used = useItem;
            useItem = ItemStack.f_41583_;
            ItemStack result = used.m_41671_(level, this);
            if (result != used) m_21008_(useHand, result);
        }
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }

    /** remove: LivingEntity's own (LivingEntityMixin hooks it). */
    @Override
    public void m_142687_(RemovalReason reason) { super.m_142687_(reason); }
}
