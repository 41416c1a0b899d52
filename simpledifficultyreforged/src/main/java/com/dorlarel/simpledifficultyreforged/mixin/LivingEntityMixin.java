/*
 * Runs when a living entity is removed on the server with reason DISCARDED and its persistent data
 * holds a SpawnerPos. The block entity at that position is looked up, and if it is a
 * SpawnerBlockEntity whose m_59801_ result is an AdvancedBaseSpawner, reduceActive is called on
 * it.
 */
package com.dorlarel.simpledifficultyreforged.mixin;

import com.dorlarel.simpledifficultyreforged.utils.AdvancedBaseSpawner;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {

    @Inject(method = "remove", at = @At("HEAD"), cancellable = false)
    private void injectremoval(Entity.RemovalReason pReason, CallbackInfo ci) {
        LivingEntity entity = ((LivingEntity) (Object) this); // 当前生物实体对象
        Level level = entity.m_9236_(); // 当前生物所在的世界

        // Other removal reasons, such as being killed, never reach reduceActive here.
        if (!level.m_5776_() && pReason == Entity.RemovalReason.DISCARDED) {
            // 确保这是在服务器端执行逻辑
            // 使用自定义标签标记生物是从刷怪箱生成的
            CompoundTag entitydata = entity.getPersistentData();
            if (entitydata.m_128441_("SpawnerPos")) {

                // 这里可以根据需要调整刷怪笼的状态，例如减少生成计数等
                BlockPos spawnerPos = BlockPos.m_122022_(entitydata.m_128454_("SpawnerPos"));
                BlockEntity spawnerEntity = level.m_7702_(spawnerPos);

                // Both pattern checks make this a no-op when the block at SpawnerPos has changed
                // or its spawner is not an AdvancedBaseSpawner.
                if (spawnerEntity instanceof SpawnerBlockEntity spawnerblockEntity) {
                    if(spawnerblockEntity.m_59801_() instanceof AdvancedBaseSpawner spawner) {
                        spawner.reduceActive();
                    }
                }
            }
        }
    }
}
