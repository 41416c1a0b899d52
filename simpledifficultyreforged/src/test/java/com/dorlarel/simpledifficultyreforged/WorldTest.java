/*
 * Checks that environmental damage to players scales with their max health and that monsters
 * despawn past a configured distance, using BlightTest's config and spawn helpers. withMaxHealth
 * adds a flat max-health modifier and refills health. damageTaken deals 2 damage and returns the
 * health lost, so any result other than 2 shows scaling.
 */
package com.dorlarel.simpledifficultyreforged;

import static com.dorlarel.simpledifficultyreforged.BlightTest.config;
import static com.dorlarel.simpledifficultyreforged.BlightTest.spawn;
import static org.junit.jupiter.api.Assertions.*;

import host.Launcher;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

/** Natural damage scaling and monster despawning, then the rules they rest on. */
class WorldTest {
    static final Launcher game = Launcher.get();
    static final ServerLevel level = game.level();

    static <T extends LivingEntity> T withMaxHealth(T entity, double bonus) {
        entity.m_21051_(Attributes.f_22276_).m_22125_(new AttributeModifier("test", bonus, AttributeModifier.Operation.ADDITION));
        // Health is refilled to the new maximum so the damage is measured from full health.
        entity.m_21153_(entity.m_21233_());
        return entity;
    }

    /**
     * Returns the health actually lost from a nominal 2 damage.
     */
    static float damageTaken(LivingEntity entity, DamageSource source) {
        float before = entity.m_21223_();
        entity.m_6469_(source, 2);
        return before - entity.m_21223_();
    }

    @Test
    void naturalDamageScalesWithMaxHealth() {
        // With max health 20 + 20 = 40, the player loses 2 × 40 / 20 = 4; with 20 − 10 = 10, the
        // player loses 2 × 10 / 20 = 1.
        assertEquals(4, damageTaken(withMaxHealth(game.addPlayer(), 20), level.m_269111_().m_269387_()), 1e-5);
        assertEquals(1, damageTaken(withMaxHealth(game.addPlayer(), -10), level.m_269111_().m_269387_()), 1e-5);
    }

    @Test
    void onlyPlayersHitByEntitylessSourcesInTheTagsScale() {
        config("Monster Despawn", "false", "Blight Chance", "0.0", "Always Blight List", "[]");
        ServerPlayer player = withMaxHealth(game.addPlayer(), 20);
        // The source is built straight from the damage-type registry, so it has no causing entity.
        DamageSource freeze = new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268444_));
        assertEquals(4, damageTaken(player, freeze), 1e-5, "the second tag");
        assertEquals(2, damageTaken(player, level.m_269111_().m_269264_()), 1e-5, "in neither tag");
        Mob zombie = spawn(EntityType.f_20501_, -100);
        assertEquals(2, damageTaken(player, level.m_269111_().m_269374_(zombie)), 1e-5, "with an entity");
        // A zombie with extra max health still takes the plain 2, because only players scale.
        assertEquals(2, damageTaken(withMaxHealth(zombie, 20), level.m_269111_().m_269387_()), 1e-5, "not a player");
    }

    @Test
    void monstersDespawnBeyondTheConfiguredDistance() {
        config("Monster Despawn", "true", "despawn distance", "32", "Blight Chance", "0.0");
        game.addPlayer().m_6034_(1000, 64, 0);
        // The player stands at x = 1000. The zombie 20 blocks away stays, and the one 40 blocks
        // away is beyond the configured 32.
        Mob near = spawn(EntityType.f_20501_, 1020);
        Mob far = spawn(EntityType.f_20501_, 1040);
        game.tick(1);
        assertFalse(near.m_213877_());
        assertTrue(far.m_213877_(), "40 blocks away: beyond 32, though vanilla keeps it until 128");
    }

    @Test
    void despawnRuleOffOrPersistentMobsStay() {
        config("Monster Despawn", "false", "despawn distance", "32");
        game.addPlayer().m_6034_(2000, 64, 0);
        Mob far = spawn(EntityType.f_20501_, 2040);
        game.tick(1);
        assertFalse(far.m_213877_(), "rule off");
        config("Monster Despawn", "true");
        // After m_21530_, the mob must stay even with the rule back on.
        far.m_21530_();
        game.tick(1);
        assertFalse(far.m_213877_(), "persistent");
    }
}
