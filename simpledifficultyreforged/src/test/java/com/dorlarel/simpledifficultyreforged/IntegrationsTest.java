/*
 * Runs JUnit tests that drive one shared Launcher level and client through the mod's hooks into
 * the Thirst, Cold Sweat temperature, Curios charm, First Aid damage-model, EnhancedVisuals and
 * Vinery fermentation APIs, then check the resulting effects, values and posted events. The static
 * helpers set up state: a worn charm, a core temperature with a charm, a fresh break event, or a
 * config value put back to its default. Every test adds its own player with H.addPlayer(), changes
 * that player or the config, advances time with H.tick and reads the outcome back. The config
 * values the tests change are put back by the @AfterEach method, so the tests do not depend on
 * their order.
 */
package com.dorlarel.simpledifficultyreforged;

import static com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects.*;
import static ichttt.mods.firstaid.api.enums.EnumPlayerPart.*;
import static org.junit.jupiter.api.Assertions.*;

import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;
import com.dorlarel.simpledifficultyreforged.utils.EnhancedVisualsFirstAidHandler;
import com.jinqinxixi.trinketsandbaubles.capability.registry.ModCapabilities;
import com.jinqinxixi.trinketsandbaubles.items.baubles.*;
import com.momosoftworks.coldsweat.api.registry.TempModifierRegistry;
import com.momosoftworks.coldsweat.api.util.Temperature;
import com.momosoftworks.coldsweat.util.registries.ModDamageSources;
import com.mojang.blaze3d.systems.RenderSystem;
import dev.ghen.thirst.content.purity.WaterPurity;
import dev.ghen.thirst.foundation.common.capability.IThirst;
import dev.ghen.thirst.foundation.config.CommonConfig;
import dev.ghen.thirst.foundation.gui.appleskin.HUDOverlayHandler;
import host.Launcher;
import ichttt.mods.firstaid.api.damagesystem.AbstractDamageablePart;
import ichttt.mods.firstaid.api.enums.EnumPlayerPart;
import ichttt.mods.firstaid.common.util.CommonUtils;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.satisfy.vinery.Vinery;
import net.satisfy.vinery.core.block.entity.FermentationBarrelBlockEntity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import team.creative.enhancedvisuals.EnhancedVisuals;
import team.creative.enhancedvisuals.api.event.*;
import top.theillusivec4.curios.api.CuriosApi;

class IntegrationsTest {
    /**
     * Held statically and built once from Launcher.get(), so every test in the class runs against
     * this same instance and its level.
     */
    static final Launcher H = Launcher.get();
    static final Temperature.Trait CORE = Temperature.Trait.CORE;
    /**
     * A single DragonsEyeFireItem with default properties, reused wherever a test needs the fire
     * charm worn.
     */
    static final Item FIRE = new DragonsEyeFireItem(new Item.Properties());

    /**
     * Replaces whatever is in the "charm" curio slot. A null item selects Items.f_41852_ instead,
     * and the tests pass null where they expect the charm's effect to end. Optional.get() throws
     * if the player has no curios inventory.
     */
    static void wear(Player p, Item item) {
        CuriosApi.getCuriosInventory(p).resolve().get().setStackInSlot("charm", new ItemStack(item == null ? Items.f_41852_ : item));
    }

    static IThirst thirst(Player p) {
        // Optional.get() throws if the player lacks the thirst capability, which makes a test fail
        // at once instead of later on a null.
        return p.getCapability(dev.ghen.thirst.foundation.common.capability.ModCapabilities.PLAYER_THIRST).resolve().get();
    }

    static AbstractDamageablePart part(Player p, EnumPlayerPart part) {
        return CommonUtils.getDamageModel(p).getFromEnum(part);
    }

    /**
     * The order matters: the base core temperature is written first and the charm is changed
     * afterwards, so the value read back shows what the worn item (or a still-active modifier)
     * does to that base. For example, temp(p, 3.5, FIRE) is expected to return 0 and temp(p, 3.5,
     * null) to return 3.5.
     */
    static double temp(Player p, double base, Item eye) {
        Temperature.set(p, CORE, base);
        wear(p, eye);
        return Temperature.get(p, CORE);
    }

    /**
     * Places a block at (0, 64, 0) with update flag 3, then posts a BreakEvent for that position
     * on the Forge bus, with the state read back from the level. Handlers therefore react as if
     * the player broke it, but the block itself stays in place.
     */
    static void breakStone(ServerPlayer p) {
        BlockPos pos = new BlockPos(0, 64, 0);
        H.level().m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(H.level(), pos, H.level().m_8055_(pos), p, 0));
    }

    /**
     * Writes back the value the spec declares as its default.
     */
    static <T> void reset(ForgeConfigSpec.ConfigValue<T> value) {
        value.set(value.getDefault());
    }

    @AfterEach
    void resetThirstConfig() {
        reset(CommonConfig.DIRTY_NAUSEA_PERCENTAGE);
        reset(CommonConfig.DIRTY_POISON_PERCENTAGE);
        reset(CommonConfig.QUENCH_THIRST_WHEN_DEBUFFED);
        SimpleDifficultyConfig.isTrinketsAndBaublesOn = true;
    }

    @Test
    void thirstDirtyWaterThirstyAndHud() {
        ServerPlayer p = H.addPlayer();
        CommonConfig.DIRTY_NAUSEA_PERCENTAGE.set(100);
        CommonConfig.DIRTY_POISON_PERCENTAGE.set(100);
        CommonConfig.QUENCH_THIRST_WHEN_DEBUFFED.set(false);
        thirst(p).addExhaustion(p, 80);
        ItemStack canteen = new ItemStack(SimpleDifficultyItems.LEATHER_CANTEEN_FULL.get());
        WaterPurity.addPurity(canteen, 0);
        // Calls the item's m_5922_ directly, so the drink takes effect at once without a simulated
        // right click and use time.
        canteen.m_41720_().m_5922_(canteen, H.level(), p);
        assertTrue(p.m_21023_(THIRSTY.get()) && p.m_21023_(PARASITES.get()));
        assertEquals(5, thirst(p).getThirst());
        H.tick(80);
        assertEquals(4, thirst(p).getThirst());
        // enableAlpha(0.5F) must leave the shader colour at green 1 with alpha 0.5, which the
        // array checks component by component.
        HUDOverlayHandler.enableAlpha(0.5F);
        assertArrayEquals(new float[] {0, 1, 0, 0.5F}, RenderSystem.getShaderColor());
    }

    @Test
    void waterPurityRules() {
        ServerPlayer p = H.addPlayer();
        assertTrue(WaterPurity.givePurityEffects(p, 3) && WaterPurity.givePurityEffects(p, 9));
        assertFalse(p.m_21023_(THIRSTY.get()) || p.m_21023_(PARASITES.get()));
        CommonConfig.DIRTY_POISON_PERCENTAGE.set(100);
        assertTrue(WaterPurity.givePurityEffects(p, 0));
        assertTrue(p.m_21023_(PARASITES.get()));
    }

    @Test
    void coldSweatDragonEyesAndRace() {
        ServerPlayer p = H.addPlayer();
        assertEquals(0, temp(p, 3.5, FIRE));
        assertEquals(3.5, temp(p, 3.5, null));
        assertEquals(0, temp(p, -2, new DragonsEyeIceItem(new Item.Properties())));
        assertEquals(-2, temp(p, -2, null));
        var dragon = p.getCapability(ModCapabilities.DRAGON_CAPABILITY).resolve().get();
        // The dragon capability is switched on for both the server player and the client-side
        // player, so the one-tick, one-frame check below sees no fire overlay.
        dragon.setActive(true);
        H.client().f_91074_.getCapability(ModCapabilities.DRAGON_CAPABILITY).resolve().get().setActive(true);
        p.m_20254_(5);
        H.tick(1);
        H.client().frame(1F);
        assertFalse(H.client().fireOverlayShown);
        // While the dragon is active, the core is held at 0 even with no charm worn. Switching it
        // off must bring 3.5 back straight away, before any tick.
        assertEquals(0, temp(p, 3.5, null));
        dragon.setActive(false);
        assertEquals(3.5, Temperature.get(p, CORE));
        for (String id : List.of("simpledifficulty_armormodifier", "fire_dragon_modifier", "ice_dragon_modifier"))
            assertTrue(TempModifierRegistry.getValue(new ResourceLocation("simple_difficulty", id)).isPresent(), id);
        // The attribute and the health are both set to 40, so the result of 36 after a 2-point
        // ModDamageSources.HOT hit shows the damage arrives doubled, not reduced.
        p.m_21051_(Attributes.f_22276_).m_22100_(40);
        p.m_21153_(40);
        p.m_6469_(new DamageSource(H.level().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ModDamageSources.HOT)), 2);
        assertEquals(36, p.m_21223_());
    }

    @Test
    void curioAndTemperatureRules() {
        ServerPlayer p = H.addPlayer();
        p.getCapability(ModCapabilities.DRAGON_CAPABILITY).resolve().get().setActive(true);
        temp(p, 3.5, FIRE);
        assertEquals(0, temp(p, 3.5, FIRE));
        assertEquals(1, Temperature.getModifiers(p, CORE).size());
        assertEquals(0, temp(p, 3.5, null), "an active dragon keeps it");
        p.m_8061_(EquipmentSlot.CHEST, new ItemStack(SimpleDifficultyItems.WOOLARMOR_CHESTPLATE.get()));
        p.m_8061_(EquipmentSlot.HEAD, new ItemStack(SimpleDifficultyItems.WOOLARMOR_HELMET.get()));
        p.m_8061_(EquipmentSlot.FEET, new ItemStack(SimpleDifficultyItems.ICEARMOR_BOOTS.get()));
        // With two wool pieces and the ice boots worn, the armour modifier turns an input of 1
        // into 1.25.
        assertEquals(1.25, TempModifierRegistry.getValue(new ResourceLocation("simple_difficulty", "simpledifficulty_armormodifier")).get().apply(p, CORE, 1));
        // With the trinkets flag off, a fresh player wearing FIRE keeps 3.5. The @AfterEach method
        // turns the flag back on.
        SimpleDifficultyConfig.isTrinketsAndBaublesOn = false;
        ServerPlayer q = H.addPlayer();
        assertEquals(3.5, temp(q, 3.5, FIRE));
    }

    @Test
    void firstAidAndEnhancedVisuals() {
        ServerPlayer p = H.addPlayer();
        Player client = H.client().f_91074_;
        part(p, HEAD).currentHealth = 1;
        H.tick(9);
        assertEquals(4, part(client, HEAD).currentHealth);
        H.tick(1);
        assertEquals(1, part(client, HEAD).currentHealth);
        assertEquals(0.5F, EnhancedVisuals.HEALTH.intensity, 1e-6);
        assertEquals(0.05F, EnhancedVisuals.HEARTBEAT.beat, 1e-6);
        breakStone(p);
        // The BreakEvent from breakStone must leave the client's right arm at 3.5.
        assertEquals(3.5F, part(client, RIGHT_ARM).currentHealth);
        for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.LEGS))
            EnhancedVisualsFirstAidHandler.fireEffects(p, H.level().m_269111_().m_269425_(), 4, slot);
        assertEquals(16, EnhancedVisuals.EVENTS.getDamage(p));
        assertEquals(1, EnhancedVisualsFirstAidHandler.intensityRatio(p));
        wear(client, new ShieldofHonorItem(new Item.Properties()));
        // Forge's post returns true when a listener cancelled the event. The shield cancels the
        // explosion visual but not the enderman one, which is cancelled only once the crown is
        // worn.
        assertTrue(MinecraftForge.EVENT_BUS.post(new VisualExplosionEvent()));
        assertFalse(MinecraftForge.EVENT_BUS.post(new SelectEndermanEvent()));
        wear(client, new EnderQueensCrownItem(new Item.Properties()));
        assertTrue(MinecraftForge.EVENT_BUS.post(new SelectEndermanEvent()));
        part(p, HEAD).currentHealth = 4;
        // Head at 4, the "sd:mitigation" value at 3 and a 100-tick MITIGATION effect: after 40
        // ticks, the health of all body parts must add up to 31.5.
        p.getPersistentData().m_128350_("sd:mitigation", 3);
        p.m_7292_(new MobEffectInstance(MITIGATION.get(), 100));
        H.tick(40);
        float total = 0;
        for (EnumPlayerPart part : EnumPlayerPart.values()) total += part(p, part).currentHealth;
        assertEquals(31.5F, total);
    }

    @Test
    void armBreakingRules() {
        ServerPlayer p = H.addPlayer();
        part(p, RIGHT_ARM).currentHealth = 0;
        breakStone(p);
        p.m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, new ItemStack(Items.f_42386_));
        breakStone(p);
        assertEquals(3.5F, part(p, LEFT_ARM).currentHealth);
    }

    @Test
    void vineryBarrelAndRusticWines() {
        ServerPlayer p = H.addPlayer();
        FermentationBarrelBlockEntity barrel = new FermentationBarrelBlockEntity(new BlockPos(1, 64, 0), Blocks.f_50016_.m_49966_());
        H.level().m_151523_(barrel);
        for (int slot = 1; slot < 3; slot++) {
            ItemStack yeast = new ItemStack(SimpleDifficultyItems.YEAST_POWDER.get());
            // Slot 1 gets yeast of quality 0.6 and slot 2 gets quality 0.8. The later bounds of
            // 0.68 to 0.74 bracket 0.7, the mean of the two.
            yeast.m_41784_().m_128350_("quality", slot * 0.2F + 0.4F);
            barrel.m_6836_(slot, yeast);
        }
        barrel.m_6836_(0, new ItemStack(Vinery.WINE_BOTTLE.get()));
        barrel.setFluidLevel(2);
        // After FERMENTATION_TIME ticks, the output is read from slot 4 and must be red wine with
        // a quality inside the bounds.
        H.tick(FermentationBarrelBlockEntity.FERMENTATION_TIME);
        H.level().m_46747_(barrel.m_58899_());
        ItemStack wine = barrel.m_8020_(4);
        float quality = wine.m_41783_().m_128457_("quality");
        assertTrue(wine.m_150930_(Vinery.RED_WINE.get()) && quality >= 0.68F && quality <= 0.74F, "" + quality);
        List<Component> tooltip = new ArrayList<>();
        wine.m_41720_().m_7373_(wine, H.level(), tooltip, TooltipFlag.f_256752_);
        assertEquals(List.of("tooltip.vinery.quality", "tooltip.vinery.year"), tooltip.stream().map(Component::getString).toList());
        // Putting the wine into crafting slot 0 and calling m_6199_ must produce a result that
        // carries the same quality tag.
        CraftingMenu menu = new CraftingMenu(p);
        menu.f_39348_.m_6836_(0, wine);
        menu.m_6199_(menu.f_39348_);
        assertEquals(quality, menu.f_39349_.m_8020_(0).m_41783_().m_128457_("quality"));
        // The two effects start at 5900 ticks and at 100 ticks with amplifier 2. A quality-0
        // rustic red must raise them to 6000 and 300 and hand back a wine bottle.
        p.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5900));
        p.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100, 2));
        ItemStack red = new ItemStack(SimpleDifficultyItems.RUSTIC_RED_WINE.get());
        red.m_41784_().m_128350_("quality", 0);
        red.m_41720_().m_5922_(red, H.level(), p);
        assertTrue(p.m_21195_(INEBRIATED.get()));
        assertEquals(6000, p.m_21124_(MobEffects.f_19596_).m_19557_());
        assertEquals(300, p.m_21124_(MobEffects.f_19598_).m_19557_());
        assertTrue(p.m_150109_().f_35974_.stream().anyMatch(s -> s.m_150930_(Vinery.WINE_BOTTLE.get())));
        ItemStack white = new ItemStack(SimpleDifficultyItems.RUSTIC_WHITE_WINE.get());
        // A quality-2 white wine must leave no INEBRIATED effect and end with amplifiers 1 and 2
        // on the two effects.
        white.m_41784_().m_128350_("quality", 2);
        white.m_41720_().m_5922_(white, H.level(), p);
        assertFalse(p.m_21023_(INEBRIATED.get()));
        assertEquals(1, p.m_21124_(MobEffects.f_19596_).m_19564_());
        assertEquals(2, p.m_21124_(MobEffects.f_19598_).m_19564_());
    }
}
