/*
 * Edits the mod's TOML file through NightConfig, reloads it, and checks both the
 * SimpleDifficultyConfig fields and the rewritten file. edit saves the change, reloads, and then
 * reopens the file, so a test can see what the reload wrote back. After each test the file is
 * deleted and the config reloaded, so the next test does not see these edits.
 */
package com.dorlarel.simpledifficultyreforged;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import host.Launcher;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Config: values and lists from simpledifficultyconfig.toml reach the fields; bad entries are refused. */
class ConfigTest
{
    private final Launcher game = Launcher.get();

    @AfterEach
    void restoreDefaults() throws Exception
    {
        Files.delete(game.configFile());
        game.reloadConfig();
    }

    private CommentedFileConfig edit(Consumer<CommentedFileConfig> change)
    {
        // sync() makes save write before returning, so reloadConfig reads the edit; insertion
        // order keeps the keys where they were.
        CommentedFileConfig file = CommentedFileConfig.builder(game.configFile()).sync().preserveInsertionOrder().build();
        file.load();
        change.accept(file);
        file.save();
        file.close();
        game.reloadConfig();
        // A second, separate read shows how the reload corrected the file. The caller must close
        // it.
        CommentedFileConfig reread = CommentedFileConfig.of(game.configFile());
        reread.load();
        return reread;
    }

    @Test
    void editedValuesReachTheFieldsAndBadEntriesAreDropped()
    {
        CommentedFileConfig file = edit(f -> {
            f.set(List.of("Max Hp"), 40);
            f.set(List.of("Blight Chance"), 12.5);
            f.set(List.of("Blight Effects"), List.of("minecraft:strength;1", "minecraft:speed;x"));
            f.set(List.of("Never Blight List"), List.of("minecraft:wither", "minecraft:no_such_mob"));
        });

        assertEquals(40, SimpleDifficultyConfig.max_hp);
        // The file holds a percentage, so 12.5 becomes 0.125.
        assertEquals(0.125f, SimpleDifficultyConfig.blight_chance);
        // Only the well-formed effect survives, since speed;x has no number after the semicolon;
        // strength keeps its level 1.
        assertEquals(Map.of(MobEffects.f_19600_, 1), SimpleDifficultyConfig.blight_effects);
        // The unknown mob id is dropped and the wither stays.
        assertEquals(Set.of(EntityType.f_20496_), SimpleDifficultyConfig.never_blight);
        // The file itself is rewritten without the refused entries.
        assertEquals(List.of("minecraft:strength;1"), file.get(List.of("Blight Effects")));
        assertEquals(List.of("minecraft:wither"), file.get(List.of("Never Blight List")));
        file.close();
    }

    @Test
    void outOfRangeNumbersTakeTheNearestBound_otherRefusedValuesTheirDefaults()
    {
        CommentedFileConfig file = edit(f -> {
            // 0 is below the range, so it becomes 1, the lowest value allowed.
            f.set(List.of("Spawn Limit"), 0);
            // 2.0 is under the lowest value allowed and becomes 5.
            f.set(List.of("Blight Extra HP"), 2.0);
            // 500 is clamped down to 100.
            f.set(List.of("Max Hp"), 500);
            // A string where a boolean belongs falls back to the default, true.
            f.set(List.of("Monster Despawn"), "yes");
            // A single string where a list belongs: the default list of 3 entries comes back.
            f.set(List.of("Boss List"), "minecraft:wither");
            // With the key removed, the default 0.1 and the key's comment both return.
            f.remove(List.of("Percentual Chance"));
            // Max HP differs from Max Hp only in case, so it is an unknown key, and the reload
            // deletes it.
            f.set(List.of("Max HP"), 40);
        });

        assertEquals(1, SimpleDifficultyConfig.spawner_limit);
        assertEquals(5f, SimpleDifficultyConfig.blight_hp);
        assertEquals(100, SimpleDifficultyConfig.max_hp);
        assertTrue(SimpleDifficultyConfig.monster_category_despawn);
        assertEquals(3, SimpleDifficultyConfig.boss_list.size());
        assertEquals(0.1f, SimpleDifficultyConfig.enchantments_rarity);
        // The clamped value is also written back to the file.
        assertEquals(1, (int) file.get(List.of("Spawn Limit")));
        assertFalse(file.getComment(List.of("Percentual Chance")).isEmpty());
        assertFalse(file.contains(List.of("Max HP")));
        file.close();
    }
}
