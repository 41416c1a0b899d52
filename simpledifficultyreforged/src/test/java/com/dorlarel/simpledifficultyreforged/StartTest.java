/*
 * Checks that start-up left the expected traces: each listed deferred register is non-empty with
 * every entry present, the burst potion is listed, both packets and both capabilities are
 * registered, and the purified water bucket is in a creative tab. It also checks that every mixin
 * named in simple_difficulty.mixins.json is among those the host reports as applied. Finally, it
 * checks that the config file exists with 31 commented keys and a Max Hp of 20 that matches the
 * loaded static field.
 */
package com.dorlarel.simpledifficultyreforged;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlarel.simpledifficultyreforged.blocks.SimpleDifficultyBlocks;
import com.dorlarel.simpledifficultyreforged.datagen.SimpleDifficultyRecipeTypes;
import com.dorlarel.simpledifficultyreforged.datagen.SimpleDifficultyRecipes;
import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects;
import com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyPotions;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluidTypes;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluids;
import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;
import com.dorlarel.simpledifficultyreforged.network.BlightCapability;
import com.dorlarel.simpledifficultyreforged.network.BlightSyncPacket;
import com.dorlarel.simpledifficultyreforged.network.PlayerDataPacket;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.Launcher;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The host starts the mod as Forge does. */
class StartTest
{
    @Test
    void startRegistersEverythingAppliesEveryMixinAndWritesTheConfig() throws Exception
    {
        Launcher game = Launcher.get();

        for (DeferredRegister<?> register : List.of(SimpleDifficultyBlocks.BLOCKS, SimpleDifficultyItems.ITEMS, SimpleDifficultyEffects.EFFECTS,
                SimpleDifficultyPotions.POTIONS, SimpleDifficultyFluids.FLUIDS, SimpleDifficultyFluidTypes.FLUID_TYPES,
                SimpleDifficultyRecipes.SERIALIZERS, SimpleDifficultyRecipeTypes.RECIPE_TYPES)) {
            // Size is checked first because an empty register would pass the entry loop without
            // checking anything.
            assertTrue(register.getEntries().size() > 0);
            for (RegistryObject<?> entry : register.getEntries())
                assertTrue(entry.isPresent(), entry.getId() + " not registered");
        }
        // game.entries groups the mod's entries by registry id, so this looks in the potion
        // registry.
        assertTrue(game.entries(SimpleDifficultyReforge.MODID).get("minecraft:potion").contains("simple_difficulty:burst"));

        assertTrue(SimpleDifficultyReforge.PACKET_HANDLER.messages().containsKey(BlightSyncPacket.class));
        assertTrue(SimpleDifficultyReforge.PACKET_HANDLER.messages().containsKey(PlayerDataPacket.class));
        assertTrue(BlightCapability.INSTANCE.isRegistered());
        assertTrue(PlayerDataPacket.PLAYER_VARIABLES_CAPABILITY.isRegistered());
        List<ItemStack> drinks = game.creativeTabs().get(CreativeModeTabs.f_256839_);
        assertTrue(drinks.stream().anyMatch(s -> s.m_41720_() == SimpleDifficultyItems.PURIFIED_WATER_BUCKET.get()));

        JsonObject mixinConfig;
        try (var in = new InputStreamReader(getClass().getResourceAsStream("/simple_difficulty.mixins.json"))) {
            mixinConfig = JsonParser.parseReader(in).getAsJsonObject();
        }
        List<String> mixins = new ArrayList<>();
        // Both the common mixins array and the client array are checked.
        mixinConfig.getAsJsonArray("mixins").forEach(m -> mixins.add(m.getAsString()));
        mixinConfig.getAsJsonArray("client").forEach(m -> mixins.add(m.getAsString()));
        for (String mixin : mixins)
            assertTrue(game.mixinsApplied().stream().anyMatch(a -> a.startsWith("com.dorlarel.simpledifficultyreforged.mixin." + mixin + " ")), mixin + " not applied");

        assertTrue(Files.exists(game.configFile()));
        assertEquals("simpledifficultyconfig.toml", game.configFile().getFileName().toString());
        try (CommentedFileConfig file = CommentedFileConfig.of(game.configFile())) {
            file.load();
            // Only top-level entries are counted, and there must be exactly 31, each with its own
            // comment.
            assertEquals(31, file.valueMap().size());
            for (String key : file.valueMap().keySet())
                assertNotNull(file.getComment(List.of(key)), key + " has no comment");
            assertEquals(20, (int) file.get(List.of("Max Hp")));
        }
        assertEquals(20, SimpleDifficultyConfig.max_hp);
    }
}
