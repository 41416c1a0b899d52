/*
 * Extends the spawner with two counters, playerKills and currentActive, and calls m_7471_ on the
 * spawner's position once their sum passes SimpleDifficultyConfig.spawner_limit. Each successful
 * living spawn raises currentActive and tags the mob with the spawner position and, past
 * spawner_threshold kills, a bonus XP amount. currentActive drops to 0 whenever the player-range
 * check fails. Both counters are read in load and written in save. The AdvancedBaseSpawner methods
 * expose the counters and the shadowed fields behind setDelay, setMinDelay, setMaxDelay and
 * setSpawnCount.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.SimpleDifficultyConfig;
import com.dorlarel.simpledifficultyreforged.utils.AdvancedBaseSpawner;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BaseSpawner;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Debug(export = true)
@Mixin(value = BaseSpawner.class)
public abstract class BaseSpawnerMixin implements AdvancedBaseSpawner {
    @Shadow
    private int f_45449_ = 1;
    @Shadow
    private int f_45442_=  0;

    @Shadow
    private int f_45447_ =0;
    @Shadow
    private int f_45448_= 0;



    @Unique
    private int playerKills =0;

    @Unique
    private int currentActive = 0;

    public void increaseKills() {
        this.playerKills++;

    }
    public void increaseActive() {
        this.currentActive++;
    }

    public int getActive() {
        return this.currentActive;
    }
    public int getTotal() {
        return this.playerKills;
    }

    public void setDelay(int delay) {
        this.f_45442_ = delay;
    }
    public void setMaxDelay(int maxdelay) {
        this.f_45448_ = maxdelay;
    }
    public void setMinDelay(int mindelay) {
        this.f_45447_ = mindelay;
    }
    public int getDelay() {
        return this.f_45442_ ;
    }
    public int getMaxDelay() {
        return this.f_45448_;
    }
    public int getMinDelay() {
        return this.f_45447_;
    }

    public void reduceActive() {
        // Clamps at 0: with currentActive already 0, a call leaves it at 0.
        this.currentActive = Math.max(this.currentActive-1,0);
    }

    @Override
    public void setSpawnCount(int count) {
        this.f_45449_ = count;
    }

    @Override
    public int getSpawnCount() {
        return this.f_45449_;
    }

    @Inject(method = "load", at = @At("TAIL"), cancellable = true)
    private void injectvars(@Nullable Level level, BlockPos pos, CompoundTag tag, CallbackInfo ci) {
        // A tag without the key, or holding it with a type that fails the m_128425_ check, leaves
        // the counter unchanged.
        if (tag.m_128425_("PlayerKills",99)) {
            this.playerKills = tag.m_128448_("PlayerKills");
        }
        if (tag.m_128425_("ActiveAlive",99)) {
            this.currentActive = tag.m_128448_("ActiveAlive");
        }
    }


    @Inject(method = "save", at= @At("TAIL"), cancellable = true)
        private void injectsavevars(CompoundTag tag, CallbackInfoReturnable<CompoundTag> cir) {
                // Both values are cast to short, so counts above 32767 wrap: 40000 is stored as
                // -25536.
                tag.m_128376_("PlayerKills",(short)this.playerKills);
                tag.m_128376_("ActiveAlive",(short)this.currentActive);
        }
    @Inject(method = "serverTick", at = @At("HEAD"), cancellable = true)
        private void stopIfMaxed(ServerLevel level, BlockPos pos, CallbackInfo ci) {
        // Runs at the head of every server tick and does not cancel it, so serverTick continues
        // after m_7471_ is called. With a limit of 20, 15 kills and 6 active give 21, which
        // triggers it.
        BlockEntity block = level.m_7702_(pos);

        if (block instanceof SpawnerBlockEntity&& this.playerKills + this.currentActive > SimpleDifficultyConfig.spawner_limit) {
            level.m_7471_(pos,false);
        }
    }

    @WrapOperation(method = "serverTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;tryAddFreshEntityWithPassengers(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean afterEntityCreated(ServerLevel instance, Entity entity, Operation<Boolean> original, ServerLevel serverLevel, BlockPos pos) {
        // The original spawn call always runs and its result is returned unchanged; the
        // bookkeeping below happens only on success.
        boolean success = original.call(instance,entity);

        if (success) {
            BlockEntity block = instance.m_7702_(pos);
            if (block instanceof SpawnerBlockEntity) {
                SpawnerBlockEntity be = (SpawnerBlockEntity) instance.m_7702_(pos);
                // Only living entities are counted and tagged, so other spawned entities never
                // raise currentActive.
                if (be != null && entity instanceof LivingEntity) {
                    this.currentActive++;
                    // Stores pos packed into a long by m_121878_ under SpawnerPos in the mob's
                    // persistent data.
                    entity.getPersistentData().m_128356_("SpawnerPos",pos.m_121878_());
                    // Bonus is (playerKills - spawner_threshold) * spawner_xp_mobs, cast to short.
                    // A threshold of 10, 15 kills and 2 per kill give 10; at exactly the
                    // threshold, no tag is written.
                    if (this.playerKills > SimpleDifficultyConfig.spawner_threshold) {
                        //Give bonus xp to spawner entities
                        entity.getPersistentData().m_128376_("SpawnerExtraXP", (short)((this.playerKills-SimpleDifficultyConfig.spawner_threshold)*SimpleDifficultyConfig.spawner_xp_mobs));
                    }
                }
            }

        }
        return success;
    }

    @WrapOperation(method = "serverTick", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/BaseSpawner;isNearPlayer(Lnet/minecraft/world/level/Level;Lnet/minecraft/core/BlockPos;)Z"))
    private boolean wrapIsNearPlayer(BaseSpawner instance, Level level, BlockPos pos, Operation<Boolean> original) {
        // When the original check reports no player near, on a server level with a spawner block
        // entity at pos, currentActive resets to 0, so earlier mobs stop counting toward the
        // limit. The original result is returned either way.
        boolean near = original.call(instance,level, pos);
        if (!near && level instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) level;
            BlockEntity block = serverLevel.m_7702_(pos);
            if (block instanceof SpawnerBlockEntity) {
                SpawnerBlockEntity spawnerblock = (SpawnerBlockEntity) block;
                this.currentActive = 0;

            }
        }
        return near;

    }

}
