/*
 * Drives the mod's spawner through the running game: it places zombie spawners, ticks, kills their
 * mobs as the player, breaks the block and reads counters from AdvancedBaseSpawner. The static
 * block writes the config once for the whole class, and every expected number below follows from
 * it: limit 6, threshold 2, increase 2, XP increase 3, two vexes, 11 break XP and hardness 0.5.
 * Each test uses its own position, so spawnedBy can tell the mobs apart by their SpawnerPos tag.
 * kill and the break checks measure XP by comparing entity lists before and after.
 */
package com.dorlarel.simpledifficultyreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlarel.simpledifficultyreforged.utils.AdvancedBaseSpawner;
import host.Launcher;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import org.junit.jupiter.api.Test;

/** Spawners, then the rules they rest on. */
class SpawnerTest {
    static final Launcher game = Launcher.get();
    static final ServerLevel level = game.level();
    static final ServerPlayer player = game.addPlayer();

    static {
        config(Map.of("Spawn Limit", 6, "Spawn rate decrease", 300, "Spawn Threshold", 2, "Spawn Increase", 2, "XP Increase", 3,
                "Spawners vex amount", 2, "Spawner block break xp", 11, "Spawn Hardness", 0.5, "Blight Chance", 0.0));
    }

    /**
     * Edits the TOML as text. For each key, the multiline regex keeps the quoted-key prefix
     * through $1 and replaces the rest of that line with the value's string form. A key with no
     * matching line leaves the file unchanged.
     */
    static void config(Map<String, Object> values) {
        try {
            String text = Files.readString(game.configFile());
            for (var e : values.entrySet()) text = text.replaceAll("(?m)^(\\s*\"" + e.getKey() + "\" = ).*$", "$1" + e.getValue());
            Files.writeString(game.configFile(), text);
        } catch (Exception e) {
            // IO errors are rethrown unchecked, so the static initializer and the tests can call
            // this without declaring them.
            throw new RuntimeException(e);
        }
        game.reloadConfig();
    }

    /** A zombie spawner at pos; tag (saved-spawner data) is loaded into it when given. */
    static AdvancedBaseSpawner spawner(BlockPos pos, CompoundTag tag) {
        level.m_46597_(pos, Blocks.f_50085_.m_49966_());
        SpawnerBlockEntity be = (SpawnerBlockEntity) level.m_7702_(pos);
        if (tag != null) be.m_142466_(tag);
        // The entity type is set after any tag is loaded, so saved data cannot change which mob
        // spawns.
        be.m_59801_().m_253197_(EntityType.f_20501_, level, level.m_213780_(), pos);
        return (AdvancedBaseSpawner) be.m_59801_();
    }

    /**
     * Builds saved spawner data with kills and delays stored as shorts and a spawn count of 1.
     */
    static CompoundTag saved(int kills, int min, int max) {
        CompoundTag tag = new CompoundTag();
        tag.m_128376_("PlayerKills", (short) kills);
        tag.m_128376_("MinSpawnDelay", (short) min);
        tag.m_128376_("MaxSpawnDelay", (short) max);
        tag.m_128376_("SpawnCount", (short) 1);
        return tag;
    }

    /**
     * Returns living entities not flagged by m_213877_ whose persistent SpawnerPos equals
     * pos.m_121878_(), so mobs from other spawners or other tests are left out.
     */
    static List<LivingEntity> spawnedBy(BlockPos pos) {
        return level.entities().stream().filter(e -> e instanceof LivingEntity && !e.m_213877_()
                && e.getPersistentData().m_128441_("SpawnerPos") && e.getPersistentData().m_128454_("SpawnerPos") == pos.m_121878_())
                .map(e -> (LivingEntity) e).toList();
    }

    /** Kills the mob as the player does; returns the XP it dropped. */
    static int kill(LivingEntity mob) {
        // The snapshot comes first, so only orbs created by this death are summed.
        List<Entity> before = List.copyOf(level.entities());
        // 1000 damage from a player-caused source kills the mob in one hit and counts as a player
        // kill.
        mob.m_6469_(level.m_269111_().m_269075_(player), 1000);
        return level.entities().stream().filter(e -> e instanceof ExperienceOrb && !before.contains(e)).mapToInt(e -> ((ExperienceOrb) e).f_20770_).sum();
    }

    @Test
    void spawnerSpawnsTaggedMobs_killsCountAndSave_breakingGivesVexesAndXp_miningSlower() {
        BlockPos pos = new BlockPos(2, 0, 2);
        AdvancedBaseSpawner spawner = spawner(pos, null);
        game.tick(1);
        assertEquals(1, spawnedBy(pos).size());
        assertEquals(1, spawner.getActive());
        kill(spawnedBy(pos).get(0));
        // After one spawn and one kill, the total is 1, active is back to 0, and the delays read
        // 50 and 100 with a current delay of 100.
        assertEquals(List.of(1, 0, 50, 100, 100, 1), List.of(spawner.getTotal(), spawner.getActive(), spawner.getMinDelay(), spawner.getMaxDelay(),
                spawner.getDelay(), spawner.getSpawnCount()));
        SpawnerBlockEntity copy = new SpawnerBlockEntity(pos, Blocks.f_50085_.m_49966_());
        // Loading the saved data into a fresh block entity keeps the kill total, so kills survive
        // saving.
        copy.m_142466_(((SpawnerBlockEntity) level.m_7702_(pos)).m_187482_());
        assertEquals(1, ((AdvancedBaseSpawner) copy.m_59801_()).getTotal());

        // Mining the spawner must go at exactly 0.5 times the speed on f_50069_, the configured
        // Spawn Hardness.
        assertEquals(player.getDigSpeed(Blocks.f_50069_.m_49966_(), pos) * 0.5F, player.getDigSpeed(Blocks.f_50085_.m_49966_(), pos));
        List<Entity> before = List.copyOf(level.entities());
        assertTrue(player.f_8941_.m_9280_(pos));
        List<Entity> added = level.entities().stream().filter(e -> !before.contains(e)).toList();
        // Breaking the block must release the 2 configured vexes, each with m_34027_ equal to the
        // spawner's position, plus 11 XP.
        assertEquals(2, added.stream().filter(e -> e instanceof Vex v && pos.equals(v.m_34027_())).count());
        assertEquals(11, added.stream().filter(e -> e instanceof ExperienceOrb).mapToInt(e -> ((ExperienceOrb) e).f_20770_).sum());
        Vex vex = (Vex) added.stream().filter(e -> e instanceof Vex).findFirst().get();
        float health = vex.m_21223_();
        // Health stays the same through 1199 ticks and drops on the 1200th, so a spawner vex
        // starts losing health at exactly 1200 ticks.
        for (int i = 0; i < 1199; i++) vex.m_8119_();
        assertEquals(health, vex.m_21223_());
        vex.m_8119_();
        assertTrue(vex.m_21223_() < health);
    }

    @Test
    void killsPastThresholdRaiseCountAndXp_delaysStopAtTheirFloors() {
        BlockPos pos = new BlockPos(-2, 0, 2);
        AdvancedBaseSpawner spawner = spawner(pos, saved(4, 400, 500));
        game.tick(1);
        // The mob spawned with 4 saved kills, so its extra XP is (4 − threshold 2) × XP Increase 3
        // = 6 on top of the base 5.
        assertEquals(5 + 2 * 3, kill(spawnedBy(pos).get(0)));
        // After this fifth kill, the delays end at 100 and 200, the current delay is 200 and the
        // count is 3.
        assertEquals(List.of(100, 200, 200, 3), List.of(spawner.getMinDelay(), spawner.getMaxDelay(), spawner.getDelay(), spawner.getSpawnCount()));
        // A zero delay makes the next tick spawn, and it spawns as many mobs as the count of 3.
        spawner.setDelay(0);
        game.tick(1);
        assertEquals(3, spawnedBy(pos).size());
        // With 5 kills now, the extra XP stored on the mob is (5 − 2) × 3 = 9.
        assertEquals((5 - 2) * 3, spawnedBy(pos).get(0).getPersistentData().m_128448_("SpawnerExtraXP"));
        assertEquals(5 + 9, kill(spawnedBy(pos).get(0)));
        config(Map.of("Spawn Increase", 0));
        kill(spawnedBy(pos).get(0));
        // The config is restored before the assertion so that later tests run with Spawn Increase
        // 2.
        config(Map.of("Spawn Increase", 2));
        assertEquals(2, spawner.getSpawnCount(), "Spawn Increase 0 keeps the count at 2");
        level.m_7471_(pos, false);
    }

    @Test
    void activeCountFallsOnDiscardAndDeath_resetsWithNoPlayerNear_limitRemovesSpawner() {
        BlockPos pos = new BlockPos(2, 0, -2);
        AdvancedBaseSpawner spawner = spawner(pos, saved(3, 400, 500));
        game.tick(1);
        spawner.setDelay(0);
        game.tick(1);
        // Saved kills 3 give a count of 2 here, and both spawned mobs count as active.
        assertEquals(2, spawner.getActive());
        spawnedBy(pos).get(0).m_146870_();
        assertEquals(1, spawner.getActive());
        // A kill from the generic source f_269264_ lowers active to 0 but leaves the saved total
        // at 3, so only player kills count.
        spawnedBy(pos).get(0).m_6469_(level.m_269111_().m_269264_(), 1000);
        assertEquals(List.of(0, 3), List.of(spawner.getActive(), spawner.getTotal()));

        BlockPos far = new BlockPos(100, 0, 100);
        // A spawner at 100, 0, 100 has no player near. After one tick, its raised active count
        // must be back to 0.
        AdvancedBaseSpawner lonely = spawner(far, saved(0, 400, 500));
        lonely.increaseActive();
        game.tick(1);
        assertEquals(0, lonely.getActive());
        level.m_7471_(far, false);

        // Three more kills bring the total to 6, the Spawn Limit. The next spawn tick still leaves
        // the block, and the tick after that removes its block entity.
        spawner.increaseKills();
        spawner.increaseKills();
        spawner.increaseKills();
        spawner.setDelay(0);
        game.tick(1);
        assertEquals(Blocks.f_50085_, level.m_8055_(pos).m_60734_());
        game.tick(1);
        assertNull(level.m_7702_(pos));
    }

    @Test
    void noVexesWhenVexSpawnIsOff_xpStillAdded() {
        // With vex spawning off, breaking still yields the 11 configured XP but no vexes. The
        // switch is turned back on at the end.
        config(Map.of("Spawners Vex Spawn", false));
        BlockPos pos = new BlockPos(-2, 0, -2);
        spawner(pos, saved(0, 400, 500));
        List<Entity> before = List.copyOf(level.entities());
        player.f_8941_.m_9280_(pos);
        List<Entity> added = level.entities().stream().filter(e -> !before.contains(e)).toList();
        assertEquals(0, added.stream().filter(e -> e instanceof Vex).count());
        assertEquals(11, added.stream().filter(e -> e instanceof ExperienceOrb).mapToInt(e -> ((ExperienceOrb) e).f_20770_).sum());
        config(Map.of("Spawners Vex Spawn", true));
    }
}
