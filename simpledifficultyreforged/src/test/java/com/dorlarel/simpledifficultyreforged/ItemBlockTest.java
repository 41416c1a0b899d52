/*
 * Drives the shared Launcher server level through simulated right clicks, block breaks and ticks
 * to check the mod's items, blocks and fluids. Each test gets a fresh player from player(),
 * standing on a stone block in its own column, and rightClick casts a fixed downward ray from that
 * player's eye. The remaining helpers read results back: dropped item stacks at a position,
 * inventory counts and tooltip lines as strings. nextX is shared static state that grows with
 * every player() call, so tests keep apart in the level whatever order they run in.
 */
package com.dorlarel.simpledifficultyreforged;

import static com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems.*;
import static com.dorlarel.simpledifficultyreforged.network.PlayerDataPacket.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.*;

import com.dorlarel.simpledifficultyreforged.blocks.SimpleDifficultyBlocks;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluidTypes;
import com.dorlarel.simpledifficultyreforged.fluids.SimpleDifficultyFluids;
import dev.ghen.thirst.Thirst;
import dev.ghen.thirst.content.purity.WaterPurity;
import dev.ghen.thirst.foundation.common.capability.IThirst;
import dev.ghen.thirst.foundation.common.capability.ModCapabilities;
import dev.ghen.thirst.foundation.config.CommonConfig;
import host.Launcher;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import org.junit.jupiter.api.Test;

/** Harvest rules, purified water, heart crystal, canteens, knife, loose rocks and ores, tooltips, then the rules they rest on. */
class ItemBlockTest {
    static final Launcher game = Launcher.get();
    static final ServerLevel level = game.level();
    /**
     * Column counter: every player() call moves it 10 blocks along x, so no two players share a
     * floor. looseRocksAndOres also builds its ore column at the current value.
     */
    static int nextX = 5000;

    /** A player on a stone floor (y 63), looking down at the block above it. */
    static ServerPlayer player() {
        ServerPlayer p = game.addPlayer();
        // Adds 10 before use, so the first player stands at x 5010.
        int x = nextX += 10;
        level.m_46597_(new BlockPos(x, 63, 0), Blocks.f_50069_.m_49966_());
        p.m_6034_(x + 0.5, 64, 0.5);
        p.m_146926_(90);
        return p;
    }

    /**
     * Returns the block the tests fill and inspect. The downward ray from the eye passes through
     * it before reaching the stone floor one block below.
     */
    static BlockPos target(ServerPlayer p) {
        return p.m_20183_();
    }

    /** A right click: on the block under the cross-hair (fluids ignored), else the item alone. */
    static InteractionResult rightClick(ServerPlayer p) {
        InteractionHand hand = InteractionHand.MAIN_HAND;
        Vec3 eye = p.m_146892_();
        BlockHitResult hit = level.m_45547_(new ClipContext(eye, eye.m_82520_(0, -4.5, 0), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, p));
        if (hit.m_6662_() == HitResult.Type.BLOCK) {
            InteractionResult result = p.f_8941_.m_7179_(p, level, p.m_21120_(hand), hand, hit);
            // Only a result that passes m_19077_ ends the click here. Otherwise the item is used
            // on its own, as a click into air would be.
            if (result.m_19077_()) return result;
        }
        return p.f_8941_.m_6261_(p, level, p.m_21120_(hand), hand);
    }

    /**
     * Returns the same stack it put in the hand, so a test can watch that stack's count and damage
     * change.
     */
    static ItemStack hold(ServerPlayer p, Item item) {
        ItemStack stack = new ItemStack(item);
        p.m_21008_(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    static IThirst thirsty(ServerPlayer p) {
        // orElse(null) followed by the call throws if the capability is missing. The 80 exhaustion
        // lowers thirst before the drinking checks read it.
        IThirst thirst = p.getCapability(ModCapabilities.PLAYER_THIRST).orElse(null);
        thirst.addExhaustion(p, 80);
        return thirst;
    }

    static Stream<ItemStack> drops(BlockPos pos) {
        // Counts only item entities at exactly pos that pass m_6084_, so stacks already picked up
        // or removed are left out.
        return level.entities().stream().filter(e -> e instanceof ItemEntity && e.m_20183_().equals(pos) && e.m_6084_()).map(e -> ((ItemEntity) e).m_32055_());
    }

    static int count(ServerPlayer p, Item item) {
        return p.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(item)).mapToInt(ItemStack::m_41613_).sum();
    }

    static List<String> tooltip(ServerPlayer p, ItemStack stack) {
        // Each line is turned into its plain string; the tests compare these strings against
        // translation keys.
        return stack.m_41651_(p, TooltipFlag.f_256752_).stream().map(Component::getString).toList();
    }

    @Test
    void heartCrystal() {
        ServerPlayer p = player();
        p.m_146926_(-90);
        p.f_36078_ = 30;
        ItemStack crystals = hold(p, HEART_CRYSTAL.get());
        crystals.m_41764_(20);
        rightClick(p);
        assertEquals(22, p.m_21233_(), 0.001);
        assertEquals(29, p.f_36078_);
        assertEquals(29, game.client().f_91074_.f_36078_);
        assertEquals(19, crystals.m_41613_());
        assertEquals(2, game.client().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY).orElse(null).hp_increase);
        // Fifteen more clicks would add 30 more at 2 each, so these checks pin growth to stopping
        // at max_hp.
        for (int i = 0; i < 15; i++) rightClick(p);
        assertEquals(20 + SimpleDifficultyConfig.max_hp, p.m_21233_(), 0.001);
        assertEquals(20, p.getCapability(PLAYER_VARIABLES_CAPABILITY).orElse(null).hp_increase);
        // A second player with the default f_36078_ must get the "Not enough experience!" overlay
        // and keep its crystal.
        p = player();
        p.m_146926_(-90);
        ItemStack crystal = hold(p, HEART_CRYSTAL.get());
        rightClick(p);
        assertEquals("Not enough experience!", game.client().f_91065_.overlayMessage.getString());
        assertEquals(1, crystal.m_41613_());
    }

    @Test
    void canteenFillsFromWaterAndDrinksDown() {
        ServerPlayer p = player();
        // Filling from a source block must give a full canteen at damage 0 with tooltip arguments
        // 3 and 3, and must leave the water source in place.
        level.m_46597_(target(p), Blocks.f_49990_.m_49966_());
        hold(p, LEATHER_CANTEEN.get());
        rightClick(p);
        ItemStack full = p.m_21205_();
        assertSame(LEATHER_CANTEEN_FULL.get(), full.m_41720_());
        assertEquals(0, full.m_41773_());
        assertArrayEquals(new Object[] {3, 3}, ((MutableComponent) full.m_41651_(p, TooltipFlag.f_256752_).get(0)).getArgs());
        assertTrue(level.m_6425_(target(p)).m_76170_());
        WaterPurity.addPurity(full, 3); // clean: no dirty-water effects
        IThirst thirst = thirsty(p);
        // The water is replaced before drinking, so the clicks below meet no water.
        level.m_46597_(target(p), Blocks.f_50016_.m_49966_());
        int before = thirst.getThirst();
        // Each drink needs 32 ticks to finish and adds 3 thirst. After three drinks the item has
        // turned back into the empty canteen.
        for (int drink = 1; drink <= 3; drink++) {
            rightClick(p);
            game.tick(32);
            assertEquals(before + 3 * drink, thirst.getThirst());
        }
        assertSame(LEATHER_CANTEEN.get(), p.m_21205_().m_41720_());

        // A full canteen at damage 2 is held in the off hand and used from there, with a stack of
        // 5 in the main hand. The main hand must still hold 5 afterwards.
        ItemStack lastDrink = new ItemStack(LEATHER_CANTEEN_FULL.get());
        lastDrink.m_41721_(2);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_, 5));
        p.m_21008_(InteractionHand.OFF_HAND, lastDrink);
        p.f_8941_.m_6261_(p, level, lastDrink, InteractionHand.OFF_HAND);
        game.tick(32);
        assertSame(LEATHER_CANTEEN.get(), p.m_21206_().m_41720_(), "the empty canteen goes back to the hand that drank");
        assertEquals(5, p.m_21205_().m_41613_());
    }

    /**
     * Test block whose block entity offers a fluid handler only for FLUID_HANDLER. A new handler
     * is made on each lookup, but every one drains the same 900-unit water field, so the test can
     * read what was taken. drain only lowers that field on EXECUTE.
     */
    static class Tank extends Block implements EntityBlock {
        final FluidStack water = new FluidStack(Fluids.f_76193_, 900);

        Tank() { super(BlockBehaviour.Properties.m_284310_()); }

        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return new BlockEntity(pos, state) {
                public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                    IFluidHandler handler = new IFluidHandler() {
                        public int getTanks() { return 1; }
                        public FluidStack getFluidInTank(int tank) { return water; }
                        public FluidStack drain(int max, FluidAction action) {
                            int drained = Math.min(max, water.getAmount());
                            if (action == FluidAction.EXECUTE) water.setAmount(water.getAmount() - drained);
                            return new FluidStack(Fluids.f_76193_, drained);
                        }
                    };
                    return cap == ForgeCapabilities.FLUID_HANDLER ? LazyOptional.of(() -> handler).cast() : LazyOptional.empty();
                }
            };
        }
    }

    @Test
    void canteenFillRules_purifiedCauldronTankRefill() {
        ServerPlayer p = player();
        // A dragon canteen fills from a purified source and removes that source block.
        level.m_46597_(target(p), SimpleDifficultyFluids.SOURCE_PURIFIED_WATER.get().m_76145_().m_76188_());
        hold(p, DRAGON_CANTEEN.get());
        rightClick(p);
        ItemStack purified = p.m_21205_();
        assertSame(DRAGON_CANTEEN_FULL.get(), purified.m_41720_());
        assertTrue(level.m_8055_(target(p)).m_60795_());

        // A cauldron at level 3 fills an empty iron canteen to damage 2 and becomes f_50256_.
        level.m_46597_(target(p), Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3));
        hold(p, IRON_CANTEEN.get());
        rightClick(p);
        assertEquals(2, p.m_21205_().m_41773_());
        assertSame(Blocks.f_50256_, level.m_8055_(target(p)).m_60734_());

        level.m_46597_(target(p), Blocks.f_152476_.m_49966_().m_61124_(LayeredCauldronBlock.f_153514_, 3));
        // A canteen at damage 1 filled from a level-3 cauldron reaches damage 0 and takes only one
        // level, leaving 2.
        p.m_21205_().m_41721_(1);
        rightClick(p);
        assertEquals(0, p.m_21205_().m_41773_());
        assertEquals(2, level.m_8055_(target(p)).m_61143_(LayeredCauldronBlock.f_153514_));
        ItemStack dirty = p.m_21205_();

        Tank tank = new Tank();
        level.m_46597_(target(p), tank.m_49966_());
        hold(p, IRON_CANTEEN.get());
        rightClick(p);
        assertEquals(2, p.m_21205_().m_41773_());
        // A fresh iron canteen filled from the tank reaches damage 2 and draws 750 of the 900
        // units, leaving 150.
        assertEquals(150, tank.water.getAmount());
        // With quenching off under debuffs and poison certain, only the purified canteen adds
        // thirst. The config is put back before the assertion, so a failed check does not leave it
        // changed for later tests.
        CommonConfig.QUENCH_THIRST_WHEN_DEBUFFED.set(false);
        CommonConfig.DIRTY_POISON_PERCENTAGE.set(100);
        IThirst thirst = thirsty(p);
        int before = thirst.getThirst();
        for (ItemStack canteen : List.of(purified, dirty)) {
            p.m_21008_(InteractionHand.MAIN_HAND, canteen);
            rightClick(p);
            game.tick(32);
        }
        CommonConfig.QUENCH_THIRST_WHEN_DEBUFFED.set(true);
        CommonConfig.DIRTY_POISON_PERCENTAGE.set(30);
        assertEquals(before + 3, thirst.getThirst(), "only the purified drink quenches");
        // The drink table entry for the juice bottle must be 7 and 4.
        assertArrayEquals(new int[] {7, 4}, Thirst.DRINKS.get(JUICE_BOTTLE.get()));
    }

    @Test
    void purifiedWaterBucketAndHandDrink() {
        ServerPlayer p = player();
        // The player is raised to y 65, so the bucket fills y 64, the block directly above the
        // floor and below the player's feet.
        BlockPos floor = target(p).m_7495_();
        p.m_6034_(floor.m_123341_() + 0.5, 65, 0.5);
        hold(p, PURIFIED_WATER_BUCKET.get());
        rightClick(p);
        BlockPos water = floor.m_7494_();
        assertSame(SimpleDifficultyFluidTypes.PURIFIED_WATER_FLUID_TYPE.get(), level.m_6425_(water).getFluidType());
        assertTrue(level.m_6425_(water).m_76170_());
        assertSame(SimpleDifficultyBlocks.PURIFIED_WATER_BLOCK.get(), level.m_8055_(water).m_60734_());
        // After placing a purified source there, the bucket turns into Items.f_42446_.
        assertSame(Items.f_42446_, p.m_21205_().m_41720_());

        // With an empty hand, clicking drinks from the source: thirst rises by 3 and the source
        // block is removed.
        p.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        IThirst thirst = thirsty(p);
        int before = thirst.getThirst();
        rightClick(p);
        assertEquals(before + 3, thirst.getThirst());
        assertTrue(level.m_8055_(water).m_60795_());
    }

    @Test
    void knife() {
        ServerPlayer p = player();
        ItemStack knife = hold(p, IRON_KNIFE.get());
        // One click with 2 of Items.f_41863_ in the off hand must give 8 of Items.f_42401_, use up
        // one of the off-hand items and add 1 damage to the knife.
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_41863_, 2));
        rightClick(p);
        assertEquals(8, count(p, Items.f_42401_));
        assertEquals(1, p.m_21206_().m_41613_());
        assertEquals(1, knife.m_41773_());
        p.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42408_));
        rightClick(p);
        assertEquals(6, count(p, Items.f_42454_));
        assertTrue(p.m_21206_().m_41619_());

        // Two of the listed enchantments are accepted at the table and the third is refused.
        assertTrue(knife.canApplyAtEnchantingTable(Enchantments.f_44977_));
        assertTrue(knife.canApplyAtEnchantingTable(Enchantments.f_44986_));
        assertFalse(knife.canApplyAtEnchantingTable(Enchantments.f_44984_));

        // Breaking the floor block with the knife adds 2 more damage, bringing it from 1 to 3.
        p.f_8941_.m_9280_(target(p).m_7495_());
        assertEquals(3, knife.m_41773_());
    }

    @Test
    void looseRocksAndOres() {
        ServerPlayer p = player();
        Block rock = SimpleDifficultyBlocks.STONE_LOOSE_ROCK.get();
        // Two rocks in hand: the first click places one at the target, and m_60710_ must fail one
        // block higher, on top of that rock.
        hold(p, STONE_LOOSE_ROCK.get()).m_41764_(2);
        rightClick(p);
        assertSame(rock, level.m_8055_(target(p)).m_60734_());
        assertFalse(rock.m_49966_().m_60710_(level, target(p).m_7494_()));
        // A second click takes the placed rock back, so the hand count returns to 2.
        rightClick(p);
        assertTrue(level.m_8055_(target(p)).m_60795_());
        assertEquals(2, count(p, STONE_LOOSE_ROCK.get()));

        level.m_46597_(target(p), rock.m_49966_());
        // Removing the floor under a rock must remove the rock and drop exactly one rock item at
        // its position.
        level.m_7471_(target(p).m_7495_(), false);
        assertTrue(level.m_8055_(target(p)).m_60795_());
        assertEquals(1, drops(target(p)).filter(s -> s.m_150930_(STONE_LOOSE_ROCK.get())).count());

        hold(p, FLINT_PICKAXE.get());
        // The ore's experience is random, so the 20 separate ores at y 70 to 89 each check for
        // exactly one orb worth 1 to 5.
        for (int i = 0; i < 20; i++) {
            BlockPos ore = new BlockPos(nextX, 70 + i, 5);
            level.m_46597_(ore, SimpleDifficultyBlocks.HEART_CRYSTAL_ORE.get().m_49966_());
            p.f_8941_.m_9280_(ore);
            List<Integer> xp = level.entities().stream().filter(e -> e instanceof ExperienceOrb && e.m_20183_().equals(ore)).map(e -> ((ExperienceOrb) e).f_20770_).toList();
            assertEquals(1, xp.size());
            assertTrue(xp.get(0) >= 1 && xp.get(0) <= 5, "xp " + xp);
        }
    }

    @Test
    void harvestFlintLightning() {
        ServerPlayer p = player();
        BlockPos pos = target(p);
        // When broken bare-handed, only Blocks.f_50256_ among the four drops its own item.
        for (Block block : new Block[] {Blocks.f_50069_, Blocks.f_50256_, Blocks.f_49999_, Blocks.f_50705_}) {
            level.m_46597_(pos, block.m_49966_());
            p.f_8941_.m_9280_(pos);
            assertEquals(block == Blocks.f_50256_ ? 1 : 0, drops(pos).filter(s -> s.m_150930_(block.m_5456_())).count(), "bare hand on " + block);
        }
        // While holding Items.f_42386_, breaking Blocks.f_49999_ must drop Items.f_41837_.
        hold(p, Items.f_42386_);
        level.m_46597_(pos, Blocks.f_49999_.m_49966_());
        p.f_8941_.m_9280_(pos);
        assertEquals(1, drops(pos).filter(s -> s.m_150930_(Items.f_41837_)).count());

        ItemStack flint = hold(p, Items.f_42484_);
        flint.m_41764_(64);
        // The check ties the shards to the flint used: every flint gone from the stack must have
        // produced exactly two shards, and at least one must have gone.
        for (int i = 0; i < 300; i++) rightClick(p);
        long shards = drops(target(p)).filter(s -> s.m_150930_(FLINT_SHARD.get())).mapToInt(ItemStack::m_41613_).sum();
        assertTrue(shards > 0 && shards == 2L * (64 - flint.m_41613_()), "shards " + shards);
        // After the floor is changed to Blocks.f_50493_, 100 more clicks must leave the flint
        // count as it was.
        level.m_46597_(target(p).m_7495_(), Blocks.f_50493_.m_49966_());
        int left = flint.m_41613_();
        for (int i = 0; i < 100; i++) rightClick(p);
        assertEquals(left, flint.m_41613_());

        // An item entity and a mob are placed at y 80 in the player's column with a bolt at the
        // same point. After 3 ticks the item must still exist and the mob must have lost health.
        ItemEntity item = new ItemEntity(level, p.m_20185_(), 80, 0.5, new ItemStack(Items.f_42484_));
        LivingEntity zombie = EntityType.f_20501_.m_20615_(level);
        zombie.m_6034_(p.m_20185_(), 80, 0.5);
        Stream.of(item, zombie).forEach(level::m_7967_);
        LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
        bolt.m_6034_(p.m_20185_(), 80, 0.5);
        level.m_7967_(bolt);
        game.tick(3);
        assertTrue(item.m_6084_());
        assertTrue(zombie.m_21223_() < zombie.m_21233_());
    }

    @Test
    void tooltips() {
        ServerPlayer p = player();
        assertTrue(tooltip(p, new ItemStack(Items.f_42386_)).contains("item.simple_difficulty.axe_chopping"));
        assertTrue(tooltip(p, new ItemStack(HEART_CRYSTAL.get())).contains("tooltips.heart_container"));
        ItemStack yeast = new ItemStack(YEAST_POWDER.get());
        // A quality of 0.834 is shown as "0.84", not the nearest value 0.83, so the display rounds
        // upward to two places.
        yeast.m_41784_().m_128350_("quality", 0.834F);
        Component quality = yeast.m_41651_(p, TooltipFlag.f_256752_).get(0);
        assertEquals("0.84", ((MutableComponent) quality).getArgs()[0]);
        ItemStack wine = new ItemStack(RUSTIC_RED_WINE.get());
        wine.m_41784_().m_128350_("quality", 0.5F);
        // A rustic red wine's tooltip holds exactly two lines: the quality key and its own effect
        // key.
        assertEquals(List.of("tooltip.vinery.quality", "tooltip.vinery.rustic_red_effect"), tooltip(p, wine));
    }
}
