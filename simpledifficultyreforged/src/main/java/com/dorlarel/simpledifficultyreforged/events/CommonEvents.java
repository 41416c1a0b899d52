/*
 * Forge event handlers that adjust combat, mob spawning, mining and status effects to make the
 * game harder. A per-mob BlightCapability is attached, rolled once when the mob first joins a
 * level, and sent to clients. Later handlers read it to change death drops, XP and mounting.
 * Spawner difficulty is carried in entity persistent data ("SpawnerPos", "SpawnerExtraXP") written
 * by code outside this class and read back on death and XP drop. Priorities set the order on
 * shared events: onBlightXp runs before onExperienceDrop, and onReflection runs before
 * onMitigation. Most behaviour is switched or tuned by static fields of SimpleDifficultyConfig.
 */
package com.dorlarel.simpledifficultyreforged.events;

import com.jinqinxixi.trinketsandbaubles.items.baubles.StoneoftheSeaItem;
import com.dorlarel.pml.core.DamageControl;
import com.dorlarel.pml.events.DamageHandler;
import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.SimpleDifficultyReforge;
import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluidTypes;
import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;
import com.dorlarel.simpledifficultyreforged.network.BlightCapability;
import com.dorlarel.simpledifficultyreforged.network.BlightSyncPacket;
import com.dorlarel.simpledifficultyreforged.network.IBlightCapability;
import com.dorlarel.simpledifficultyreforged.network.SimpleDifficultyNetwork;
import com.dorlarel.simpledifficultyreforged.utils.AdvancedBaseSpawner;
import com.dorlarel.simpledifficultyreforged.utils.SimpleDifficultyDamageTypes;
import com.momosoftworks.coldsweat.util.registries.ModDamageSources;

import dev.ghen.thirst.foundation.common.capability.ModCapabilities;

import ichttt.mods.firstaid.FirstAid;
import ichttt.mods.firstaid.api.damagesystem.AbstractDamageablePart;
import ichttt.mods.firstaid.api.damagesystem.AbstractPlayerDamageModel;
import ichttt.mods.firstaid.api.enums.EnumPlayerPart;
import ichttt.mods.firstaid.common.network.MessageUpdatePart;
import ichttt.mods.firstaid.common.util.CommonUtils;

import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class CommonEvents {
	/**
	 * A fixed UUID gives every mob's blight HP modifier the same identity. The isProcessed flag in
	 * onJoiningWorld keeps it from being added to one mob a second time.
	 */
	private static final UUID BLIGHT_HP = UUID.fromString("02d9f4f1-91b2-4180-9663-68e0c413dd51");
	/**
	 * Blocks in this tag pass onHarvestBlock even when the normal harvest check fails.
	 */
	public static final TagKey<Block> ALWAYS_HARVESTABLE = TagKey.m_203882_(ForgeRegistries.BLOCKS.getRegistryKey(), new ResourceLocation("simple_difficulty", "always_harvestable"));

    /**
     * Only hits with no entity from m_7639_() on a player are scaled. The factor is m_21233_() *
     * 0.05, so a value of 20 leaves damage unchanged and 40 doubles it.
     */
    @SubscribeEvent
    public static void onExtraDamageFromNaturalSources(LivingHurtEvent event) {
        // Returning on a cancelled event keeps this handler from touching damage that another
        // listener has already stopped.
        if (event.isCanceled())
            return;

        if (event.getSource().m_7639_() == null) {
            if (event.getEntity() instanceof Player) {
                Player entity = (Player) event.getEntity();
                DamageSource source = event.getSource();
                if (source.m_269533_(DamageTypeTags.f_268745_) || source.m_269533_(DamageTypeTags.f_268419_)) {
                    event.setAmount(event.getAmount() * (entity.m_21233_() * 0.05f));
                }
				// This is a separate if, so a source that matches both checks is scaled twice.
				// With m_21233_() at 40, the factor is 2 * 2 = 4.
				if (SimpleDifficultyConfig.isColdSweatOn && (ModDamageSources.isBurning(source) || ModDamageSources.isFreezing(source))) {
                    event.setAmount(event.getAmount() * (entity.m_21233_() * 0.05f));
                }
			}
        }
    }

    @SubscribeEvent
    public static void monsterDespawnRules(MobSpawnEvent.AllowDespawn event) {
        if (!SimpleDifficultyConfig.monster_category_despawn) {
            return;
        }

        // Acting only on DEFAULT means an explicit ALLOW or DENY from another listener is never
        // overridden. This handler can only add ALLOW and never forces DENY.
        if (event.getResult() == Event.Result.DEFAULT) {
            if (event.getEntity().m_6095_().m_20674_() == MobCategory.MONSTER) {
                Mob entity = event.getEntity();
                double distance = SimpleDifficultyConfig.monster_range;
                // Despawn is allowed only when m_45930_ returns null within monster_range and
                // m_6785_(monster_range) also agrees. In every other case vanilla keeps the
                // decision.
                Entity player = event.getLevel().m_45930_(entity, distance);
                if (player == null) {
                    if (entity.m_6785_(distance)) {
                        event.setResult(Event.Result.ALLOW);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
        // Every Mob gets the capability, not only Enemy types. Non-hostile mobs keep whatever
        // default state BlightCapability starts with, because only Enemy mobs are rolled in
        // onJoiningWorld.
        if (event.getObject() instanceof Mob) {
            event.addCapability(new ResourceLocation("simple_difficulty", "blight"), new BlightCapability());
        }
    }

    @SubscribeEvent
    public static void onJoiningWorld(EntityJoinLevelEvent event) {
        // Blight is decided only on the server. Clients learn it through BlightSyncPacket here and
        // in startTrackingBlight.
        if (!event.getLevel().m_5776_()) {
            if (event.getEntity() instanceof Mob && event.getEntity() instanceof Enemy) {
                Mob mob = (Mob) event.getEntity();
                Level level = event.getLevel();

                // never_blight is checked before the roll, so a type in both never_blight and
                // always_blight is never blighted.
                if (!SimpleDifficultyConfig.never_blight.contains(mob.m_6095_())) {
                    mob.getCapability(BlightCapability.INSTANCE).ifPresent(blight -> {
                        // The isProcessed flag limits rolling, effects, the HP bonus and equipment
                        // to the first join for as long as the capability keeps that flag. A later
                        // join, such as a chunk reload, skips this block.
                        if (!blight.isProcessed()) {
                            RandomSource random = level.m_213780_();
                            // The mob is blighted if a float in [0, 1) is at most blight_chance,
                            // or if its type is listed. With blight_chance 0.05, a roll of 0.03
                            // blights it and 0.07 does not.
                            boolean blighted = random.m_188501_() <= SimpleDifficultyConfig.blight_chance || SimpleDifficultyConfig.always_blight.contains(mob.m_6095_());
                            float diff = level.m_6436_(mob.m_20183_()).m_19056_();
                            blight.setIsBlight(blighted);
                            blight.setProcessed(true);
                            // The result is sent to tracking players whether the mob is blighted
                            // or not. Players who start tracking later are served by
                            // startTrackingBlight.
                            SimpleDifficultyNetwork.channel.send(PacketDistributor.TRACKING_ENTITY.with(() -> mob), new BlightSyncPacket(mob.m_19879_(), blighted));

                            if (blighted) {
                                for (Map.Entry<MobEffect, Integer> entry : SimpleDifficultyConfig.blight_effects.entrySet()) {
                                    MobEffect effect = entry.getKey();
                                    int amplifier = entry.getValue();
                                    // A duration of Integer.MAX_VALUE keeps each configured effect
                                    // running for the mob's whole life, at the amplifier given in
                                    // blight_effects.
                                    mob.m_7292_(new MobEffectInstance(effect, Integer.MAX_VALUE, amplifier));
                                }

                                // The bonus is blight_hp + roll * diff * 4 as a flat addition.
                                // With blight_hp 20, roll 0.5 and diff 2, it adds 20 + 4 = 24.
                                mob.m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier(BLIGHT_HP, "Blight Bonus HP", SimpleDifficultyConfig.blight_hp + (random.m_188501_() * diff * 4.0F), AttributeModifier.Operation.ADDITION));
                                // This runs after the modifier is added, so m_21233_() already
                                // includes the bonus when the value is set.
                                mob.m_21153_(mob.m_21233_());

                                if (level instanceof ServerLevel serverlevel) {
                                    // The head slot is always filled. Chest, legs and feet below
                                    // are each filled on a separate 50% roll. Each piece comes
                                    // from m_21412_ with a random index 0 to 4, gets enchanted at
                                    // 30, and replaces whatever was in that slot.
                                    ItemStack itemstack = new ItemStack(Mob.m_21412_(EquipmentSlot.HEAD, random.m_188503_(5)));
                                    itemstack = EnchantmentHelper.m_220292_(random, itemstack, 30, false);
                                    mob.m_8061_(EquipmentSlot.HEAD, itemstack);

                                    if (random.m_188501_() < 0.5F) {
                                        itemstack = new ItemStack(Mob.m_21412_(EquipmentSlot.CHEST, random.m_188503_(5)));
                                        itemstack = EnchantmentHelper.m_220292_(random, itemstack, 30, false);
                                        mob.m_8061_(EquipmentSlot.CHEST, itemstack);
                                    }

                                    if (random.m_188501_() < 0.5F) {
                                        itemstack = new ItemStack(Mob.m_21412_(EquipmentSlot.LEGS, random.m_188503_(5)));
                                        itemstack = EnchantmentHelper.m_220292_(random, itemstack, 30, false);
                                        mob.m_8061_(EquipmentSlot.LEGS, itemstack);
                                    }

                                    if (random.m_188501_() < 0.5F) {
                                        itemstack = new ItemStack(Mob.m_21412_(EquipmentSlot.FEET, random.m_188503_(5)));
                                        itemstack = EnchantmentHelper.m_220292_(random, itemstack, 30, false);
                                        mob.m_8061_(EquipmentSlot.FEET, itemstack);
                                    }

                                    // Blight creepers spawn charged
                                    if (mob instanceof Creeper) {
                                        Creeper creeper = (Creeper) mob;
                                        // The bolt is given a position and handed straight to
                                        // creeper.m_8038_. It is never added to the level with
                                        // m_7967_, so only the creeper reacts to it.
                                        LightningBolt lightningboltentity = EntityType.f_20465_.m_20615_(serverlevel);
                                        if (lightningboltentity != null) {
                                            lightningboltentity.m_6027_(creeper.m_20185_(), creeper.m_20186_(), creeper.m_20189_());
                                            lightningboltentity.m_20874_(true);
                                            creeper.m_8038_(serverlevel, lightningboltentity);
                                        }
                                    }
                                }
                            }
                        }
                    });

                    // This runs on every join of any eligible mob, blighted or not, and after any
                    // earlier join too, not only on the first roll.
                    mob.m_21153_(mob.m_21233_());
                }
            }
        }

        // For First Aid, every body part is re-sent to the joining player after the delay of 10
        // given to queueServerWork. If there is no damage model, nothing is sent.
        if (!event.isCanceled() && event.getEntity() instanceof ServerPlayer && SimpleDifficultyConfig.isFirstAidOn) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            SimpleDifficultyReforge.queueServerWork(10, () -> {
                if (player != null) {
                    final AbstractPlayerDamageModel damageModel = CommonUtils.getDamageModel(player);
                    if (damageModel == null) {
                        return;
                    }
                    for (EnumPlayerPart part : EnumPlayerPart.values()) {
                        AbstractDamageablePart damageablePart = damageModel.getFromEnum(part);
                        FirstAid.NETWORKING.send(PacketDistributor.PLAYER.with(() -> player), new MessageUpdatePart(damageablePart));
                    }
                }
            });
        }
    }

    @SubscribeEvent
    public static void startTrackingBlight(PlayerEvent.StartTracking event) {
        // Only blighted mobs are sent here. For a non-blighted mob the client keeps its default
        // state.
        if (event.getTarget() instanceof Mob) {
            Mob mob = (Mob) event.getTarget();
            mob.getCapability(BlightCapability.INSTANCE).ifPresent(blight -> {
                if (blight.isBlight()) {
                    ServerPlayer sp = (ServerPlayer) event.getEntity();
                    BlightSyncPacket msg = new BlightSyncPacket(mob.m_19879_(), blight.isBlight());
                    SimpleDifficultyNetwork.channel.sendTo(msg, sp.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
                }
            });
        }
    }

    @SubscribeEvent
    public static void onMobDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();
        if (!event.isCanceled() && !level.m_5776_() && entity instanceof Mob) {
            // The bonuses below apply only when m_271686_() is a Player. Listed bosses drop 8 to
            // 16 heart shards, while other mobs drop 2 to 8 only if blighted.
            if (entity.m_271686_() instanceof Player) {
                if (SimpleDifficultyConfig.boss_list.contains(entity.m_6095_())) {
                    RandomSource random = level.m_213780_();
                    ItemStack drop = new ItemStack(SimpleDifficultyItems.HEART_SHARD.get(), random.m_216332_(8,16));
                    entity.m_19983_(drop);
                } else {
                    entity.getCapability(BlightCapability.INSTANCE).ifPresent(blight -> {
                        if (blight.isBlight()) {
                            Component name = entity.m_21231_().m_19293_();
                            // The announcement is the literal "Blight " followed by the name
                            // component. It goes to every player in the mob's ServerLevel, not
                            // only the killer.
                            Component component = Component.m_237113_("Blight ").m_7220_(name);

                            for (ServerPlayer players : ((ServerLevel) entity.m_9236_()).m_6907_()) {
                                players.m_213846_(component);
                            }
                            if (entity.m_271686_() instanceof Player) {
                                RandomSource random = level.m_213780_();
                                ItemStack drop = new ItemStack(SimpleDifficultyItems.HEART_SHARD.get(), random.m_216332_(2,8));
                                entity.m_19983_(drop);
                            }
                        }
                    });
                }
            }

        }

        // This part runs for any LivingEntity with a "SpawnerPos" long, not only Mob. If the block
        // at that position is no longer a SpawnerBlockEntity backed by AdvancedBaseSpawner, the
        // tag is ignored.
        if (!event.isCanceled() && !level.m_5776_()) {
            CompoundTag entitydata = entity.getPersistentData();
            if (entitydata.m_128441_("SpawnerPos")) {
                BlockPos spawnerPos = BlockPos.m_122022_(entitydata.m_128454_("SpawnerPos"));
                BlockEntity spawnerEntity = level.m_7702_(spawnerPos);

                if (spawnerEntity instanceof SpawnerBlockEntity) {
                    SpawnerBlockEntity spawnerblockEntity = (SpawnerBlockEntity) spawnerEntity;
                    if (spawnerblockEntity.m_59801_() instanceof AdvancedBaseSpawner) {
                        AdvancedBaseSpawner spawner = (AdvancedBaseSpawner) spawnerblockEntity.m_59801_();

                        if (entity.m_271686_() instanceof Player) {
                            // playerkills is getTotal() + 1, read before increaseKills() runs, and
                            // narrowed to short.
                            short playerkills = (short) (spawner.getTotal() + 1);
                            spawner.increaseKills();

                            short minSpawnDelay = (short) spawner.getMinDelay();
                            short maxSpawnDelay = (short) spawner.getMaxDelay();
                            // Each player kill cuts both delays by spawner_rate, down to floors of
                            // 100 for max and current and 50 for min. With max 800 and rate 20,
                            // the next wait and the new max are both 780.
                            spawner.setDelay(Math.max(100, maxSpawnDelay - (SimpleDifficultyConfig.spawner_rate)));
                            spawner.setMinDelay(Math.max(50, minSpawnDelay - (SimpleDifficultyConfig.spawner_rate)));
                            spawner.setMaxDelay(Math.max(100, maxSpawnDelay - (SimpleDifficultyConfig.spawner_rate)));

                            // Below spawner_threshold one mob spawns at a time. At or above it,
                            // the count is 2 + extra * spawner_increase, truncated to int. With
                            // threshold 10, increase 1 and this being kill 14, the count is 2 + 4
                            // = 6.
                            int extra = playerkills - SimpleDifficultyConfig.spawner_threshold;
                            if (playerkills >= SimpleDifficultyConfig.spawner_threshold) {
                                if (SimpleDifficultyConfig.spawner_increase != 0) {
                                    spawner.setSpawnCount((int) (2 + (extra * SimpleDifficultyConfig.spawner_increase)));
                                } else {
                                    spawner.setSpawnCount(2);
                                }

                            } else {
                                spawner.setSpawnCount(1);
                            }
                        }

                        // The active count drops for every tagged death, whatever the cause, so
                        // spawner capacity frees up even when no player got the kill.
                        spawner.reduceActive();
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onBlightRidingEvent(EntityMountEvent event) {
        // A blighted mob's mount event is cancelled. The handler does not check which way the
        // mount is going, so it applies to both mounting and dismounting.
        if (!event.isCanceled() && event.getEntityMounting() instanceof Mob) {
            Mob mob = (Mob) event.getEntityMounting();
            LazyOptional<IBlightCapability> optional = mob.getCapability(BlightCapability.INSTANCE);

            if (optional.isPresent()) {
                // resolve().get() is only reached after isPresent() has confirmed a value.
                IBlightCapability data = optional.resolve().get();
                if (data != null) {
                    event.setCanceled(data.isBlight());
                }
            }
        }
    }

    /**
     * HIGHEST priority runs before onExperienceDrop (HIGH), so spawner bonus XP is added on top of
     * the blight-scaled value. Ordinary blight mobs multiply by blight_xp, e.g. 5 XP * 40 gives
     * 200. Bosses instead get a flat blight_boss_xp added.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onBlightXp(LivingExperienceDropEvent event) {
        if (!event.isCanceled() && event.getEntity() instanceof Mob) {
            Mob mob = (Mob) event.getEntity();

            LazyOptional<IBlightCapability> optional = mob.getCapability(BlightCapability.INSTANCE);

            if (optional.isPresent()) {
                IBlightCapability data = optional.resolve().get();
                if (data != null && data.isBlight()) {
                    if (!SimpleDifficultyConfig.boss_list.contains(mob.m_6095_())) {
                        // getOriginalExperience is the base, so any change another HIGHEST
                        // listener made before this one is replaced. For bosses, blight_boss_xp is
                        // added instead of multiplied.
                        event.setDroppedExperience(event.getOriginalExperience() * SimpleDifficultyConfig.blight_xp);
                    } else {
                        event.setDroppedExperience(event.getOriginalExperience() + SimpleDifficultyConfig.blight_boss_xp);
                    }
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        // Both features below run only on the server. The event is never cancelled, so the normal
        // right-click still happens.
        if (level.m_5776_()) return;
        Player player = event.getEntity();
        BlockPos pos = event.getPos();
        BlockState clickedBlock = level.m_8055_(pos);
        ItemStack held = player.m_21120_(event.getHand());

		// Flint Shard Harvesting
        if (held.m_41720_() == Items.f_42484_ && clickedBlock.m_60827_() == SoundType.f_56742_) {
            // The sound plays on every such click, even when the 10% roll fails and nothing is
            // used up.
            level.m_5594_(null, pos, SoundEvents.f_144108_, SoundSource.BLOCKS, 1.0F, 1.0F);
            if (level.f_46441_.m_188501_() < 0.1F) { // 10% chance to obtain
                held.m_41774_(1);
                // On success one held item is used up and two flint shards appear at the centre
                // above the clicked block.
                ItemEntity shardDrop = new ItemEntity(level, pos.m_123341_()+0.5, pos.m_123342_()+1.0, pos.m_123343_()+0.5, new ItemStack(SimpleDifficultyItems.FLINT_SHARD.get(), 2));
                level.m_7967_(shardDrop);
            }
        }

        // Purified Water Drinking
        if (held.m_41619_() && SimpleDifficultyConfig.isThirstOn) {
            // The ray uses SOURCE_ONLY, so it can stop on a source fluid block. That is the only
            // way the fluid-type check below can see purified water.
            BlockHitResult blockhitresult = getPlayerPOVHitResult(level, player, ClipContext.Fluid.SOURCE_ONLY);
            if (blockhitresult.m_6662_() == HitResult.Type.BLOCK) {
                BlockPos blockpos = blockhitresult.m_82425_();
                boolean isPurifiedWater = level.m_6425_(blockpos).getFluidType() == SimpleDifficultyFluidTypes.PURIFIED_WATER_FLUID_TYPE.get();

                if (isPurifiedWater) {
                    level.m_247517_(null, blockpos, SoundEvents.f_11911_, SoundSource.PLAYERS);
                    // Drinking adds drink(player, 3, 4) to the Thirst capability. The source block
                    // is then replaced by the default state of Blocks.f_50016_ with flag 3, so
                    // each source block can be drunk only once.
                    player.getCapability(ModCapabilities.PLAYER_THIRST).ifPresent(c -> c.drink(player, 3, 4));
                    level.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onBlockBreaking(BlockEvent.BreakEvent event) {
        // Arm damage applies only with First Aid on, on the server, when m_60800_ is at least 1.5
        // and m_155947_() is false.
        if (!event.isCanceled() && (SimpleDifficultyConfig.isFirstAidOn && !event.getLevel().m_5776_() && event.getState().m_60800_(event.getLevel(), event.getPos()) >= 1.5f && !event.getState().m_155947_())) {
            Player player = event.getPlayer();
            ItemStack stack = player.m_21205_();

            // Breaking hard blocks without a tool hurts the arms
            if (stack.m_41619_() || !(stack.m_41720_() instanceof TieredItem)) {
                final AbstractPlayerDamageModel damageModel = CommonUtils.getDamageModel(player);
                if (damageModel == null) {
                    return;
                }

                AbstractDamageablePart right = damageModel.getFromEnum(EnumPlayerPart.RIGHT_ARM);
                AbstractDamageablePart left = damageModel.getFromEnum(EnumPlayerPart.LEFT_ARM);
                // The right arm takes 0.5 while it has health left. Only then does the left arm
                // take it, and once both are at 0 nothing more happens. Only the damaged part is
                // re-sent to the client.
                if (right.currentHealth > 0.0F) {
                    right.damage(0.5F, player, true);
                    if (player instanceof ServerPlayer) {
                        ServerPlayer serverplayer = (ServerPlayer) player;
                        FirstAid.NETWORKING.send(PacketDistributor.PLAYER.with(() -> serverplayer), new MessageUpdatePart(right));
                    }
                } else if (left.currentHealth > 0.0F) {
                    left.damage(0.5F, player, true);
                    if (player instanceof ServerPlayer) {
                        ServerPlayer serverplayer = (ServerPlayer) player;
                        FirstAid.NETWORKING.send(PacketDistributor.PLAYER.with(() -> serverplayer), new MessageUpdatePart(left));
                    }
                }
            }
        }

        // Breaking a Blocks.f_50085_ block can spawn vexes and always adds spawners_break_xp to
        // the block's XP, even when spawners_vex is off.
        if (!event.isCanceled() && event.getState().m_60713_(Blocks.f_50085_) && !event.getLevel().m_5776_()) {
            if (SimpleDifficultyConfig.spawners_vex && event.getPlayer().m_9236_() instanceof ServerLevel) {
                ServerLevel level = (ServerLevel) event.getPlayer().m_9236_();
                BlockPos blockpos = event.getPos();

                // Each vex is placed at the block's centre, finalised as an EVENT spawn and tied
                // to the broken block's position with m_34033_. It gets 20*60 = 1200 through
                // m_33987_ before being added.
                for(int i = 0; i < SimpleDifficultyConfig.spawners_vex_amount; ++i) {
                    Vex vex = new Vex(EntityType.f_20491_, level);
                    vex.m_20219_(blockpos.m_252807_());
                    vex.m_6518_(level, level.m_6436_(blockpos), MobSpawnType.EVENT, null, null);
                    vex.m_34033_(blockpos);
                    vex.m_33987_(20*60);
                    level.m_7967_(vex);
                }
            }

            event.setExpToDrop(event.getExpToDrop() + SimpleDifficultyConfig.spawners_break_xp);
        }
    }

    @SubscribeEvent
    public static void onItemUse(LivingEntityUseItemEvent.Start event) {
        if (!event.isCanceled() && event.getItem().m_41720_() instanceof ShieldItem) {
            LivingEntity entity = event.getEntity();
            if (entity.m_21023_(SimpleDifficultyEffects.BROKEN_ARMS.get())) {
                // At an amplifier of 2 or more, shield use is cancelled. At 0 or 1 the event is
                // set back to not cancelled, and any entity type is affected, while the action-bar
                // message goes only to players.
                int level = entity.m_21124_(SimpleDifficultyEffects.BROKEN_ARMS.get()).m_19564_();
                if (level >= 2 && entity instanceof Player) {
                    Player player = (Player) entity;
                    player.m_5661_(Component.m_237115_("message.simple_difficulty.broken_arms"), true);
                }
                event.setCanceled((level >= 2));
            }
        }
    }

    @SubscribeEvent
    public static void onBrokenArmsItem(PlayerInteractEvent.RightClickItem event) {
        // This only acts on TieredItem right-clicks. It blocks them at a Broken Arms amplifier of
        // 2 or more and leaves lower levels untouched.
        if (!event.isCanceled() && event.getEntity().m_21120_(event.getHand()).m_41720_() instanceof TieredItem) {
            Player entity = event.getEntity();
            if (entity.m_21023_(SimpleDifficultyEffects.BROKEN_ARMS.get())) {
                int level = entity.m_21124_(SimpleDifficultyEffects.BROKEN_ARMS.get()).m_19564_();
                if (level >= 2) {
                    entity.m_5661_(Component.m_237115_("message.simple_difficulty.broken_arms"), true);
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onMining(PlayerEvent.BreakSpeed event) {
        if (!event.isCanceled() && event.getEntity().m_21205_().m_41720_() instanceof TieredItem) {
            Player player = event.getEntity();
            if (player.m_21023_(SimpleDifficultyEffects.BROKEN_ARMS.get())) {
                int level = player.m_21124_(SimpleDifficultyEffects.BROKEN_ARMS.get()).m_19564_();
                if (level >= 2) {
                    player.m_5661_(Component.m_237115_("message.simple_difficulty.broken_arms"), true);
                    event.setCanceled(true);
                } else {
                    // Below an amplifier of 2, the speed becomes speed * 0.5 - 0.3 * amplifier.
                    // From 10, amplifier 0 gives 5 and amplifier 1 gives 4.7.
                    event.setNewSpeed(event.getNewSpeed() * 0.5F - (0.3F * level));
                }
            }
        }

        // The spawner hardness factor multiplies whatever speed the earlier branch left, with any
        // tool. It is skipped only if the event was cancelled above.
        if (!event.isCanceled() && event.getState().m_60713_(Blocks.f_50085_)) {
            event.setNewSpeed(event.getNewSpeed() * SimpleDifficultyConfig.spawner_hardness);
        }
    }

    @SubscribeEvent
    public static void onHarvestBlock(PlayerEvent.HarvestCheck event) {
        BlockState state = event.getTargetBlock();
        // A failed check is turned into a pass for ALWAYS_HARVESTABLE blocks or blocks where
        // m_280296_() is false. A passed check on the two BlockTags is narrowed to require an
        // AxeItem in the main hand.
        if (!event.canHarvest()) {
            event.setCanHarvest(state.m_204336_(ALWAYS_HARVESTABLE) || !state.m_280296_());
        } else {
            if (state.m_204336_(BlockTags.f_13106_) || state.m_204336_(BlockTags.f_13090_)) {
                event.setCanHarvest(event.getEntity().m_21205_().m_41720_() instanceof AxeItem);
            }
        }
    }

    @SubscribeEvent
    public static void onJump(LivingEvent.LivingJumpEvent event) {
        if (event.getEntity() instanceof Player) {
            Player player = (Player) event.getEntity();
            if (player.m_21023_(SimpleDifficultyEffects.BROKEN_LEGS.get())) {
                int broken_legs = player.m_21124_(SimpleDifficultyEffects.BROKEN_LEGS.get()).m_19564_();
                if (broken_legs >= 1) {
                    // Jump height is removed when m_216332_(1, 10) is at most amplifier + 8. With
                    // an inclusive range, amplifier 1 fails 9 times in 10 and amplifier 2 or more
                    // always fails, while horizontal speed is kept.
                    if (player.m_217043_().m_216332_(1, 10) <= broken_legs + 8) {
                        Vec3 delta = player.m_20184_();
                        player.m_20334_(delta.m_7096_(), 0, delta.m_7094_());
                        player.m_5661_(Component.m_237115_("message.simple_difficulty.broken_legs"), true);
                    }
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onExperienceDrop(LivingExperienceDropEvent event) {
        LivingEntity entity = event.getEntity();
        CompoundTag data = entity.getPersistentData();
        // This works for any LivingEntity with the tag, not only Mob, and it does not check
        // whether the event was cancelled.
        if (data.m_128441_("SpawnerExtraXP")) {
            int originalXp = event.getDroppedExperience();
            // Extra XP is the stored amount (already scaled by spawner_xp_mobs), added only when positive.
            int extraXp = data.m_128448_("SpawnerExtraXP");
            if (extraXp > 0) {
                event.setDroppedExperience(originalXp + extraXp);
            }
        }
    }

    @SubscribeEvent
    public static void onLightningHit(EntityStruckByLightningEvent event) {
        // Cancelling lightning on every ItemEntity keeps dropped items from being affected by
        // strikes.
        if (!event.isCanceled() && event.getEntity() instanceof ItemEntity) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onDamageTaken(LivingHurtEvent event) {
        DamageSource damageSource = event.getSource();
        LivingEntity entity = event.getEntity();
        // Only hits with a living attacker from m_7639_() are changed. Effect strength is always
        // the amplifier plus one, so amplifier 0 counts as level 1.
        if (!event.isCanceled() && damageSource.m_7639_() instanceof LivingEntity) {
            LivingEntity sourceEntity = (LivingEntity) damageSource.m_7639_();
            if (SimpleDifficultyConfig.isDamageLibraryOn) {
                // With the damage library on, bonuses are only recorded on its DamageControl for
                // this source and the event amount is not touched here. How flat and percent
                // bonuses combine is up to that library.
                DamageControl control = DamageHandler.getDamageControl(damageSource);
                if (damageSource.m_269533_(DamageTypeTags.f_268524_)) {
                    if (sourceEntity.m_21023_(SimpleDifficultyEffects.TRUE_SHOT.get())) {
                        control.addBaseFlatBonus((float) (sourceEntity.m_21124_(SimpleDifficultyEffects.TRUE_SHOT.get()).m_19564_()+1)*3);
                    }
                    if (sourceEntity.m_21023_(SimpleDifficultyEffects.KLUTZ.get())) {
                        control.addBaseFlatBonus(-(float) (sourceEntity.m_21124_(SimpleDifficultyEffects.KLUTZ.get()).m_19564_()+1)*4);
                    }
                }
                if (damageSource.m_276093_(DamageTypes.f_268515_) || damageSource.m_276093_(DamageTypes.f_268530_)) {
                    if (sourceEntity.m_21023_(SimpleDifficultyEffects.MAGIC_FOCUS.get())) {
                       control.addBasePercentBonus(0.75f * (sourceEntity.m_21124_(SimpleDifficultyEffects.MAGIC_FOCUS.get()).m_19564_()+1));
                    }
                    
                    if (entity.m_21023_(SimpleDifficultyEffects.BROKEN_MAGIC_SHIELD.get())) {
                        control.addBasePercentBonus(0.25f * (entity.m_21124_(SimpleDifficultyEffects.BROKEN_MAGIC_SHIELD.get()).m_19564_()+1));
                    }

                    if (sourceEntity.m_21023_(SimpleDifficultyEffects.MAGIC_INHIBITION.get())) {
                        control.addBasePercentBonus(-0.30f * (sourceEntity.m_21124_(SimpleDifficultyEffects.MAGIC_INHIBITION.get()).m_19564_()+1));
                    }
                    if (entity.m_21023_(SimpleDifficultyEffects.MAGIC_SHIELD.get())) {
                        control.addBaseFlatBonus(-4.0f * (entity.m_21124_(SimpleDifficultyEffects.MAGIC_SHIELD.get()).m_19564_()+1));
                    }
                }

            } else {
                float damage = event.getAmount();
                float bonus = damage;
                float bonus2 = damage;
                // In the direct path True Shot adds 3 per level and Klutz removes 4 per level.
                // From 6 damage, True Shot level 1 and Klutz level 2 give 6 + 3 - 8 = 1. A result
                // of 0 or less leaves the original amount.
                if (damageSource.m_269533_(DamageTypeTags.f_268524_)) {
                    if (sourceEntity.m_21023_(SimpleDifficultyEffects.TRUE_SHOT.get())) {
                        bonus += (float) (sourceEntity.m_21124_(SimpleDifficultyEffects.TRUE_SHOT.get()).m_19564_()+1)*3;
                    }
                    if (sourceEntity.m_21023_(SimpleDifficultyEffects.KLUTZ.get())) {
                        bonus -= (float) (sourceEntity.m_21124_(SimpleDifficultyEffects.KLUTZ.get()).m_19564_()+1)*4;
                    }
                    if (bonus > 0) {
                        event.setAmount(bonus);
                    }
                }
                // bonus2 starts again from the original damage, so for a source that also matched
                // the tag above, this setAmount replaces the earlier result.
                if (damageSource.m_276093_(DamageTypes.f_268515_) || damageSource.m_276093_(DamageTypes.f_268530_)) {
                    if (sourceEntity.m_21023_(SimpleDifficultyEffects.MAGIC_FOCUS.get())) {
                        // The factors multiply in order, and Magic Shield is subtracted last. From
                        // 10 damage, Magic Focus level 1 gives 17.5, and Magic Shield level 1 on
                        // the target then gives 13.5.
                        bonus2 *= 1.0f + (0.75f * (sourceEntity.m_21124_(SimpleDifficultyEffects.MAGIC_FOCUS.get()).m_19564_()+1));
                    }
                    
                    if (entity.m_21023_(SimpleDifficultyEffects.BROKEN_MAGIC_SHIELD.get())) {
                        bonus2 *= 1.0f + (0.25f * (entity.m_21124_(SimpleDifficultyEffects.BROKEN_MAGIC_SHIELD.get()).m_19564_()+1));
                    }

                    if (sourceEntity.m_21023_(SimpleDifficultyEffects.MAGIC_INHIBITION.get())) {
                        // Magic Inhibition at level 4 gives a factor of 1 - 1.2 = -0.2. bonus2
                        // then goes negative and the original amount is kept.
                        bonus2 *= 1.0f - (0.30f * (sourceEntity.m_21124_(SimpleDifficultyEffects.MAGIC_INHIBITION.get()).m_19564_()+1));
                    }
                    if (entity.m_21023_(SimpleDifficultyEffects.MAGIC_SHIELD.get())) {
                        bonus2 -= 4.0f * (entity.m_21124_(SimpleDifficultyEffects.MAGIC_SHIELD.get()).m_19564_()+1);
                    }

                    if (bonus2 > 0) {
                        event.setAmount(bonus2);
                    }
                }
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onReflection(LivingDamageEvent event) {
        if (!event.isCanceled() && event.getSource().m_7639_() instanceof LivingEntity) {
            LivingEntity source = (LivingEntity) event.getSource().m_7639_();
            LivingEntity entity = event.getEntity();
            if (entity.m_21023_(SimpleDifficultyEffects.RECOIL.get())) {
                int amp = entity.m_21124_(SimpleDifficultyEffects.RECOIL.get()).m_19564_()+1;
                // Reflection uses the amount at HIGH priority, before onMitigation (LOWEST)
                // reduces it. Each Recoil level returns 20%, so 10 damage at amplifier 2 sends 10
                // * 0.2 * 3 = 6 back to the attacker.
                source.m_6469_(entity.m_269291_().m_269374_(entity), event.getAmount() * 0.20f * amp);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onMitigation(LivingDamageEvent event) {
        if (!event.isCanceled() && event.getSource().m_7639_() instanceof LivingEntity) {
            LivingEntity entity = event.getEntity();
            if (entity.m_21023_(SimpleDifficultyEffects.MITIGATION.get()) && !entity.m_9236_().m_5776_()) {
                int level = entity.m_21124_(SimpleDifficultyEffects.MITIGATION.get()).m_19564_()+1;
                // The cap of 9 limits the cut to 90% of the hit.
                level = Math.min(9, level);
                CompoundTag tag = entity.getPersistentData();

                float gained = tag.m_128457_("sd:mitigation");
                // Each level removes 10% of the hit, and the removed part is added to the running
                // "sd:mitigation" float in persistent data. With 20 damage at level 3, 6 is stored
                // and 14 is dealt.
                float append = event.getAmount() * 0.10f * level;
                tag.m_128350_("sd:mitigation", gained + append);

                event.setAmount(event.getAmount() - append);
            }
        }
    }

    @SubscribeEvent
    public static void onThirstEffectDeny(MobEffectEvent.Applicable event) {
		MobEffect effect = event.getEffectInstance().m_19544_();
		// With the Trinkets and Baubles option on, a player with a StoneoftheSeaItem in any Curios
		// slot cannot receive Parasites or Thirsty.
		if (SimpleDifficultyConfig.isTrinketsAndBaublesOn && event.getEntity() instanceof Player player) {
			if (effect == SimpleDifficultyEffects.PARASITES.get() || effect == SimpleDifficultyEffects.THIRSTY.get()) {
				if (CuriosApi.getCuriosInventory(player).resolve().flatMap(curios -> curios.findFirstCurio(stack -> stack.m_41720_() instanceof StoneoftheSeaItem)).isPresent()) {
					event.setResult(Event.Result.DENY);
				}
			}
		}

        
		// Cure denies every HARMFUL effect not in cure_blacklist, on any entity. Both branches can
		// only set DENY, never ALLOW.
		if (event.getEntity().m_21023_(SimpleDifficultyEffects.CURE.get())) {
            if (!SimpleDifficultyConfig.cure_blacklist.contains(effect) && effect.m_19483_() == MobEffectCategory.HARMFUL) {
                event.setResult(Event.Result.DENY);
            }
        }
    }

    @SubscribeEvent
    public static void onPotionSickness(MobEffectEvent.Added event) {
        // A player who comes to hold potionsickness_threshold beneficial effects gets Potion
        // Sickness for 1200 ticks (60 s).
        if (event.getEntity() instanceof Player player && event.getOldEffectInstance() == null && event.getEffectInstance().m_19544_().m_19486_()
                && player.m_21220_().stream().filter(e -> e.m_19544_().m_19486_()).count() + 1 >= SimpleDifficultyConfig.potionsickness_threshold) {
            // Only a newly added beneficial effect counts, since a refresh has an old instance.
            // With a threshold of 5, four active beneficial effects plus the new one trigger
            // sickness, and every later new one triggers it again.
            player.m_7292_(new MobEffectInstance(SimpleDifficultyEffects.POTION_SICKNESS.get(), 1200));
        }
    }

    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        // Damage types are loaded from the server's registry access once on every server start.
        SimpleDifficultyDamageTypes.loadDamageTypes(event.getServer().m_206579_());
    }

    /**
     * A ray is cast from the player's eyes along the view direction for getBlockReach blocks,
     * against block outline shapes and the given fluid mode.
     */
    private static BlockHitResult getPlayerPOVHitResult(Level worldIn, Player player, ClipContext.Fluid fluidMode) {
        float xRot = player.m_146909_();
        float yRot = player.m_146908_();
        Vec3 eyePos = player.m_146892_();
        // 0.017453292 is π/180, converting degrees to radians. lookX, lookY and lookZ form the unit
        // look vector, scaled by block reach to get the ray's end point.
        float yawCos = Mth.m_14089_(-yRot * 0.017453292F - (float)Math.PI);
        float yawSin = Mth.m_14031_(-yRot * 0.017453292F - (float)Math.PI);
        float pitchCos = -Mth.m_14089_(-xRot * 0.017453292F);
        float lookY = Mth.m_14031_(-xRot * 0.017453292F);
        // With yRot 0 and xRot 0, yawSin is 0, yawCos is -1 and pitchCos is -1. That gives lookX
        // 0, lookY 0 and lookZ 1, so the ray points along +Z.
        float lookX = yawSin * pitchCos;
        float lookZ = yawCos * pitchCos;
        double reach = player.getBlockReach();
        Vec3 endPos = eyePos.m_82520_(lookX * reach, lookY * reach, lookZ * reach);
        // The caller uses the BlockHitResult's type to tell whether a block was hit at all before
        // reading its position.
        return worldIn.m_45547_(new ClipContext(eyePos, endPos, ClipContext.Block.OUTLINE, fluidMode, player));
    }

}
