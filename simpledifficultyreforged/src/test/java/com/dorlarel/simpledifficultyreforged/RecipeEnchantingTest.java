/*
 * Exercises the mod's saw lumbering, crafting and brewing recipes, generated recipe files,
 * enchantment rules, witch potions and plain-axe chopping against the running game from Launcher.
 * The static fields hold one game, one player and one position POS, and every chop call reuses
 * them. The helpers feed the tests: chop collects drops, bottle and brew ask Forge what a brew
 * yields, config rewrites the enchantment settings, and loot counts rolls. defaults() resets the
 * config before and after every test, so a test that changes it does not leak into the next.
 */
package com.dorlarel.simpledifficultyreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;
import com.dorlarel.simpledifficultyreforged.utils.*;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import host.Launcher;
import java.nio.file.*;
import java.util.*;
import java.util.stream.IntStream;
import mezz.jei.JeiStandIn;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.data.loading.DatagenModLoader;
import org.junit.jupiter.api.*;

import static com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyPotions.*;

class RecipeEnchantingTest {
    static final Launcher game = Launcher.get();
    /**
     * Every chop places its block here, so each call overwrites the last one's block instead of
     * adding to it.
     */
    static final BlockPos POS = new BlockPos(0, 65, 0);
    static final ServerPlayer player = game.addPlayer();

    /**
     * Sets m_46597_ on the position below POS and on POS, puts a fresh stack of the tool in the
     * player's main hand, and uses it on the top face of POS. It returns the stacks of item
     * entities that appeared during that use.
     */
    static List<ItemStack> chop(Item tool, Block block) {
        game.level().m_46597_(POS.m_7495_(), Blocks.f_50069_.m_49966_());
        game.level().m_46597_(POS, block.m_49966_());
        // This snapshot is taken before the use, so only drops from this call are returned.
        List<Entity> before = new ArrayList<>(game.level().entities());
        var stack = new ItemStack(tool);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.f_8941_.m_7179_(player, game.level(), stack, InteractionHand.MAIN_HAND, BlockHitResult.m_82426_(Vec3.m_82512_(POS), Direction.UP, POS));
        // Only item entities missing from the snapshot count. Each one is passed to m_146870_ as
        // it is read, and toList forces that to run, so these drops cannot reappear in a later
        // chop's result.
        return game.level().entities().stream().filter(e -> !before.contains(e) && e instanceof ItemEntity).peek(Entity::m_146870_).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    /**
     * Builds a stack of Items.f_42589_ carrying the potion; brew uses it as the input bottle.
     */
    static ItemStack bottle(Potion potion) {
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), potion);
    }

    /**
     * Asks Forge's BrewingRecipeRegistry what one bottle of input plus one ingredient produces and
     * returns the potion on that result, so tests compare potions rather than stacks.
     */
    static Potion brew(Potion input, Item ingredient) {
        return PotionUtils.m_43579_(BrewingRecipeRegistry.getOutput(bottle(input), new ItemStack(ingredient)));
    }

    /**
     * Writes the three enchantment keys into the TOML under the game directory, wrapping rare in a
     * one-element list. The try block saves and closes the file before reloadConfig runs, so the
     * reload sees the new values.
     */
    static void config(boolean loot, String rare, double chance) {
        try (CommentedFileConfig file = CommentedFileConfig.of(game.gameDir().resolve("config/simpledifficultyconfig.toml"))) {
            file.load();
            file.set(List.of("Enchantment loot"), loot);
            file.set(List.of("Extremely Rare Enchantments"), List.of(rare));
            file.set(List.of("Percentual Chance"), chance);
            file.save();
        }
        game.reloadConfig();
    }

    /**
     * Runs both before and after each test, so every test starts from loot on, mending as the rare
     * entry and chance 0.1, whatever the previous one set.
     */
    @BeforeEach
    @AfterEach
    void defaults() {
        config(true, "minecraft:mending", 0.1);
    }

    /**
     * Rolls n enchantment sets for a new iron knife at level 30, sharing one RandomSource, and
     * counts the sets where Enchantments.f_44977_ reaches minLevel. A missing enchantment counts
     * as level 0, so minLevel 1 counts every set that has it at all.
     */
    static long loot(int n, int minLevel) {
        RandomSource random = RandomSource.m_216327_();
        return IntStream.range(0, n).filter(i -> EnchantmentHelper.m_44831_(EnchantmentHelper.m_220292_(random,
                new ItemStack(SimpleDifficultyItems.IRON_KNIFE.get()), 30, false)).getOrDefault(Enchantments.f_44977_, 0) >= minLevel).count();
    }

    @Test
    void lumbering() {
        ItemStack planks = chop(SimpleDifficultyItems.IRON_SAW.get(), Blocks.f_49999_).get(0);
        ItemStack sticks = chop(SimpleDifficultyItems.IRON_SAW.get(), Blocks.f_50705_).get(0);
        assertTrue(planks.m_150930_(Items.f_42647_) && sticks.m_150930_(Items.f_42398_) && planks.m_41613_() == 4 && sticks.m_41613_() == 4);
        // The recipe manager must find nothing for the ids oak_planks and stick.
        assertTrue(game.server().m_129894_().m_44043_(new ResourceLocation("oak_planks")).isEmpty() && game.server().m_129894_().m_44043_(new ResourceLocation("stick")).isEmpty());
        assertEquals(Items.f_42647_, LumberingList.getPlank(Items.f_41837_));
        // The recipe list shown under LumberingRecipeCategory.TYPE must hold a LumberingList that
        // turns Items.f_41837_ into Items.f_42647_.
        assertTrue(JeiStandIn.recipes.get(LumberingRecipeCategory.TYPE).stream()
                .anyMatch(r -> ((LumberingList) r).plank() == Items.f_42647_ && ((LumberingList) r).log().test(new ItemStack(Items.f_41837_))));
        // A block user with no player in its context lumbers too.
        var saw = new ItemStack(SimpleDifficultyItems.IRON_SAW.get());
        game.level().m_46597_(POS, Blocks.f_49999_.m_49966_());
        // The anonymous subclass lets the context be built with a null player. The check after it
        // expects the log at POS to be gone.
        saw.m_41661_(new UseOnContext(game.level(), null, InteractionHand.MAIN_HAND, saw, BlockHitResult.m_82426_(Vec3.m_82512_(POS), Direction.UP, POS)) {});
        assertTrue(game.level().m_8055_(POS).m_60795_());
        // chop did not collect these drops, so they are discarded here to keep later snapshots
        // from seeing them.
        game.level().entities().stream().filter(e -> e instanceof ItemEntity).toList().forEach(Entity::m_146870_);
    }

    @Test
    void recipes() throws Exception {
        var menu = new CraftingMenu(player);
        // Only the stage-5 skull may yield a heart crystal in result slot 0. Stage 4 must not, so
        // the stage number decides the recipe.
        for (int stage : new int[] {5, 4}) {
            var skull = new ItemStack(Items.f_41863_);
            skull.m_41784_().m_128405_("Stage", stage);
            menu.f_39348_.m_6836_(0, skull);
            menu.f_39348_.m_6836_(3, new ItemStack(Items.f_42517_));
            assertEquals(stage == 5, menu.f_39349_.m_8020_(0).m_150930_(SimpleDifficultyItems.HEART_CRYSTAL.get()));
        }
        assertEquals(FLIGHT.get(), brew(Potions.f_43602_, Items.f_42484_));
        // The brew right after this checks that the recipe made here is used.
        makeRecipe(Potions.f_43602_, Items.f_42401_, CURE.get());
        assertEquals(CURE.get(), brew(Potions.f_43602_, Items.f_42401_));
        makeRecipe(bottle(Potions.f_43602_), Ingredient.m_43929_(Items.f_42454_), bottle(DISPEL.get()));
        assertEquals(DISPEL.get(), brew(Potions.f_43602_, Items.f_42454_));
        assertNotEquals(DISPEL.get(), brew(Potions.f_43600_, Items.f_42454_));

        Path out = Files.createTempDirectory("datagen");
        DatagenModLoader.begin(game.modBus(), out);
        // Exactly 7 recipe files must be generated under data/simple_difficulty/recipes.
        try (var files = Files.list(out.resolve("data/simple_difficulty/recipes"))) { assertEquals(7, files.count()); }
        assertTrue(Files.readString(out.resolve("data/simple_difficulty/recipes/bronze_saw.json")).contains("forge:conditional"));
    }

    @Test
    void enchanting() {
        long cut = loot(400, 4);
        config(false, "minecraft:mending", 0.1);
        // With loot on, the rare-level rolls are cut. Turning loot off must more than triple the
        // count of the 400 rolls that reach level 4.
        assertTrue(cut * 3 < loot(400, 4));
        config(true, "minecraft:sharpness", 0.0);
        // With sharpness as the rare entry at chance 0.0, none of 200 rolls may carry f_44977_ at
        // any level.
        assertEquals(0, loot(200, 1));
        Set<EnchantmentCategory> offered = new HashSet<>();
        // Forty table enchantments with button index 2 must each succeed. Together their
        // enchantments must cover exactly the WEAPON and BREAKABLE categories, no more and no
        // fewer.
        for (int i = 0; i < 40; i++) {
            var knife = new ItemStack(SimpleDifficultyItems.IRON_KNIFE.get());
            var table = new EnchantmentMenu(player, 15);
            table.setItem(knife);
            assertTrue(table.m_6366_(player, 2));
            EnchantmentHelper.m_44831_(knife).keySet().forEach(e -> offered.add(e.f_44672_));
        }
        assertEquals(Set.of(EnchantmentCategory.WEAPON, EnchantmentCategory.BREAKABLE), offered);
    }

    @Test
    void witchesAndThickPotion() {
        var witch = EntityType.f_20495_.m_20615_(game.level());
        // The witch gets 60 attacks on fresh zombies, so that the two potion checks below are very
        // likely to both come up.
        for (int i = 0; i < 60; i++) witch.m_6504_(EntityType.f_20501_.m_20615_(game.level()), 1.0F);
        List<Potion> thrown = game.level().entities().stream().filter(e -> e instanceof ThrownPotion).map(e -> PotionUtils.m_43579_(((ThrownPotion) e).m_7846_())).toList();
        // At least one thrown potion must be f_43584_, and at least one must come from the
        // configured witch throw list.
        assertTrue(thrown.contains(Potions.f_43584_) && thrown.stream().anyMatch(List.of(SimpleDifficultyConfig.witchPotionsThrowList)::contains));
        assertEquals(Potions.f_43598_, brew(Potions.f_43599_, Items.f_42525_));
        assertEquals(Potions.f_43600_, brew(Potions.f_43599_, Items.f_42451_));
    }

    @Test
    void rules_axeWithoutSawMaySkip_rareSurviveChanceToTheLevel() {
        // Sixty plain-axe chops on f_49999_ may drop 0 items or 2 to 4 items in total, and 0, 2
        // and 4 must each occur at least once.
        List<Integer> counts = IntStream.range(0, 60).mapToObj(i -> chop(Items.f_42386_, Blocks.f_49999_).stream().mapToInt(ItemStack::m_41613_).sum()).toList();
        assertTrue(counts.containsAll(List.of(0, 2, 4)) && counts.stream().allMatch(c -> c == 0 || c >= 2 && c <= 4));
        config(true, "minecraft:sharpness", 0.5);
        var knife = new ItemStack(SimpleDifficultyItems.IRON_KNIFE.get());
        int[] kept = new int[2];
        // Even-numbered calls use level 5 and odd-numbered calls use level 30, so each level gets
        // 2000 calls. Each call adds how many offered entries are f_44977_.
        for (int i = 0; i < 4000; i++)
            kept[i % 2] += EnchantmentHelper.m_44817_(i % 2 == 0 ? 5 : 30, knife, false).stream().filter(e -> e.f_44947_ == Enchantments.f_44977_).count();
        // With chance 0.5, level 5 must keep it in 851 to 1149 of its 2000 calls, about half.
        // Level 30 must keep it in only 171 to 329, about one in eight.
        assertTrue(kept[0] > 850 && kept[0] < 1150 && kept[1] > 170 && kept[1] < 330);
    }
}
