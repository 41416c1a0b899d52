/*
 * Checks each custom effect and potion inside a launched game. Helpers add players or zombies,
 * give an effect for 1000 ticks, drink a mod potion by id, and deal a typed hit that reports the
 * target's health. mod() flips whether another mod counts as loaded and reloads the config, so
 * both compatibility paths get taken; each test that turns one off turns it back on at its end.
 * Results are read as health, attribute values, motion, item damage or the effect set after
 * ticking.
 */
package com.dorlarel.simpledifficultyreforged;

import static com.dorlarel.simpledifficultyreforged.effects.SimpleDifficultyEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import com.jinqinxixi.trinketsandbaubles.items.baubles.StoneoftheSeaItem;
import host.Launcher;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class EffectsTest {
    /**
     * L is the one launcher, and every player and zombie lives in its level.
     */
    static final Launcher L = Launcher.get();
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;

    static <T extends LivingEntity> T give(T e, MobEffect effect, int amp) {
        // Every effect given lasts 1000 ticks, longer than any tick count used below; the most is
        // 400.
        e.m_7292_(new MobEffectInstance(effect, 1000, amp));
        return e;
    }

    static ServerPlayer with(MobEffect effect, int amp) {
        return give(L.addPlayer(), effect, amp);
    }

    static LivingEntity zombie() {
        // The zombie is not added to the level; the hit checks use it directly.
        return EntityType.f_20501_.m_20615_(L.level());
    }

    static void drink(LivingEntity e, String potion) {
        Potion p = ForgeRegistries.POTIONS.getValue(new ResourceLocation("simple_difficulty", potion));
        // Runs the potion item's method on a bottle stack made for that potion, with e as the
        // user.
        Items.f_42589_.m_5922_(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), p), e.m_9236_(), e);
    }

    static float hit(LivingEntity target, ResourceKey<DamageType> type, LivingEntity by, float amount) {
        // Looks up the damage type holder by key and attributes the hit to by. Against a fresh
        // zombie, 20 minus the result is the damage taken.
        target.m_6469_(new DamageSource(MappedRegistry.byKey(Registries.f_268580_).m_246971_(type), by), amount);
        return target.m_21223_();
    }

    static void mod(String id, boolean on) {
        // The config reads which mods are loaded, so it is reloaded after each toggle.
        Launcher.setModLoaded(id, on);
        L.reloadConfig();
    }

    static Set<MobEffect> effects(LivingEntity e) {
        // Effect types only; levels and durations are ignored.
        return new HashSet<>(e.m_21220_().stream().map(MobEffectInstance::m_19544_).toList());
    }

    @Test
    void antidoteRemovesPoisonAsTimePasses() {
        // The player holds the antidote and a second effect together; after one tick only the
        // antidote remains.
        ServerPlayer p = give(with(ANTIDOTE.get(), 0), MobEffects.f_19614_, 0);
        L.tick(1);
        assertEquals(Set.of(ANTIDOTE.get()), effects(p));
        // At amplifier 1 the attribute checked reads 2.
        give(p, IRON_SKIN.get(), 1);
        assertEquals(2, p.m_21133_(Attributes.f_22284_));
    }

    @Test
    void brokenLegsAt2StepCrawlNoJump() {
        // At amplifier 2: step bonus 0.5, the swimming pose, and a jump that leaves the checked
        // motion component at 0.
        ServerPlayer p = with(BROKEN_LEGS.get(), 2);
        L.tick(1);
        assertEquals(0.5, p.m_21133_(ForgeMod.STEP_HEIGHT_ADDITION.get()));
        assertEquals(Pose.SWIMMING, p.m_20089_());
        p.m_6135_();
        assertEquals(0, p.m_20184_().f_82480_);
    }

    @Test
    void trueShotAndKlutzOnProjectiles() {
        // With pml off, the mod's own projectile path runs. From 20 health, a 5 hit becomes 8
        // under True Shot (12 left) and 1 under Klutz (19 left).
        mod("pml", false);
        assertEquals(12, hit(zombie(), DamageTypes.f_268534_, give(zombie(), TRUE_SHOT.get(), 0), 5));
        assertEquals(19, hit(zombie(), DamageTypes.f_268534_, give(zombie(), KLUTZ.get(), 0), 5));
        mod("pml", true);
    }

    @Test
    void magicFocusShieldRecoilAndPmlPath() {
        mod("pml", false);
        LivingEntity caster = give(zombie(), MAGIC_FOCUS.get(), 0);
        // Focus on the caster and Shield on the target leave 6.5 of 20 after a 10 hit, so 13.5
        // lands.
        assertEquals(6.5f, hit(give(zombie(), MAGIC_SHIELD.get(), 0), DamageTypes.f_268530_, caster, 10));
        // Recoil at amplifier 1 sends 4 back, taking the caster from 20 to 16.
        hit(give(zombie(), RECOIL.get(), 1), DamageTypes.f_268464_, caster, 10);
        assertEquals(16, caster.m_21223_());
        mod("pml", true);
        // With pml loaded, the same hit leaves 9.5, so 10.5 lands on this separate path.
        assertEquals(9.5f, hit(give(zombie(), MAGIC_SHIELD.get(), 0), DamageTypes.f_268530_, caster, 10));
    }

    @Test
    void brokenArmsAt2RefuseShieldAndTools() {
        ServerPlayer p = with(BROKEN_ARMS.get(), 2);
        ItemStack shield = new ItemStack(new ShieldItem(new Item.Properties()));
        p.m_21008_(MAIN, shield);
        // At amplifier 2, trying to use the shield must not start using it.
        p.f_8941_.m_6261_(p, p.m_9236_(), shield, MAIN);
        assertFalse(p.m_6117_());
        p.m_21008_(MAIN, new ItemStack(Items.f_42386_));
        var stone = Blocks.f_50069_.m_49966_();
        // With a tool held at amplifier 2, dig speed is -1.
        assertEquals(-1, p.getDigSpeed(stone, null));
        p.m_21195_(BROKEN_ARMS.get());
        float plain = p.getDigSpeed(stone, null);
        give(p, BROKEN_ARMS.get(), 1);
        // At amplifier 1 the speed is halved and then 0.3 is taken off; for a plain speed of 4
        // that gives 1.7.
        assertEquals(plain * 0.5f - 0.3f, p.getDigSpeed(stone, null), 1e-5);
    }

    @Test
    void cureStoneDispelBlessCurseChance() {
        ServerPlayer p = give(give(L.addPlayer(), MobEffects.f_19614_, 0), MobEffects.f_19596_, 0);
        // The cure potion removes the first effect and keeps the other. The Cure effect then
        // refuses new effects of that kind, and the charm in the curio slot refuses parasites.
        drink(p, "cure");
        assertEquals(Set.of(MobEffects.f_19596_), effects(p));
        give(p, CURE.get(), 0);
        assertFalse(p.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100)));
        ServerPlayer s = L.addPlayer();
        CuriosApi.getCuriosInventory(s).resolve().get().setStackInSlot("charm", new ItemStack(new StoneoftheSeaItem(new Item.Properties())));
        assertFalse(s.m_7292_(new MobEffectInstance(PARASITES.get(), 100)));
        // Dispel clears every effect, including the Cure effect itself.
        drink(p, "dispel");
        assertEquals(Set.of(), effects(p));
        // Each potion goes to a fresh player, so its one effect is the only one to read. Chance
        // lasts 3600 ticks and the others 1200; bless gives an effect whose flag reads true, curse
        // one whose flag reads false.
        for (String potion : List.of("bless", "curse", "chance")) {
            ServerPlayer q = L.addPlayer();
            drink(q, potion);
            MobEffectInstance got = q.m_21220_().iterator().next();
            assertEquals(potion.equals("chance") ? 3600 : 1200, got.m_19557_());
            if (!potion.equals("chance")) assertEquals(potion.equals("bless"), got.m_19544_().m_19486_());
        }
    }

    @Test
    void timedEffectsCorrosionRepairFlightSpinUnbalanced() {
        // Four effects at once: corrosion on the held axe, flight, spin, and unbalanced at
        // amplifier 2.
        ServerPlayer p = give(give(give(with(CORROSION.get(), 0), FLIGHT.get(), 0), SPIN.get(), 0), UNBALANCED.get(), 2);
        ItemStack axe = new ItemStack(Items.f_42386_);
        axe.m_41721_(10);
        p.m_21008_(MAIN, axe);
        L.tick(1);
        // Corrosion adds 1 damage on the first tick and 1 more by tick 51, taking the axe from 10
        // to 11 to 12.
        assertEquals(11, axe.m_41773_());
        assertTrue(p.m_150110_().f_35936_);
        // Spin sets the value read to 10, and unbalanced gives non-zero motion on the axis
        // checked.
        assertEquals(10, p.m_146908_());
        assertNotEquals(0, p.m_20184_().f_82479_);
        L.tick(50);
        assertEquals(12, axe.m_41773_());
        p.m_21195_(FLIGHT.get());
        // Removing flight turns the flag off again.
        assertFalse(p.m_150110_().f_35936_);
        p.m_21195_(CORROSION.get());
        give(p, REPAIR.get(), 1);
        L.tick(1);
        // Repair at amplifier 1 takes one point of damage off on the next tick, from 12 to 11.
        assertEquals(11, axe.m_41773_());
    }

    @Test
    void mitigationPoolsThenPays() {
        mod("firstaid", false);
        ServerPlayer p = with(MITIGATION.get(), 0);
        // A 10 hit leaves 11, because 1 is held back and stored under sd:mitigation in the
        // player's persistent data. It is paid on the next tick, leaving 9.
        assertEquals(11, hit(p, DamageTypes.f_268464_, zombie(), 10));
        assertEquals(1, p.getPersistentData().m_128457_("sd:mitigation"));
        L.tick(1);
        assertEquals(9, p.m_21223_());
        mod("firstaid", true);
    }

    @Test
    void parasitesAndPotionSickness() {
        List<String> hurt = new ArrayList<>();
        // Records every hurt source's id, so the parasite damage can be found later.
        MinecraftForge.EVENT_BUS.addListener((LivingHurtEvent e) -> hurt.add(e.getSource().m_19385_()));
        with(PARASITES.get(), 0);
        // Threshold and chance are set directly on the fields. One active effect brings no
        // sickness, while adding a second does. The reloadConfig below puts the file values back.
        SimpleDifficultyConfig.potionsickness_threshold = 2;
        SimpleDifficultyConfig.potionsickness_chance = 2;
        ServerPlayer p = with(MobEffects.f_19596_, 0);
        assertFalse(p.m_21023_(POTION_SICKNESS.get()));
        give(p, MobEffects.f_19600_, 0);
        assertTrue(p.m_21023_(POTION_SICKNESS.get()));
        // 400 ticks give the parasite damage, and a harmful effect other than sickness, time to
        // appear.
        L.tick(400);
        L.reloadConfig();
        assertTrue(hurt.contains("parasites"));
        assertTrue(effects(p).stream().anyMatch(e -> !e.m_19486_() && e != POTION_SICKNESS.get()));
    }

    @Test
    void instantPotionsTeleportExplodeStrikeLaunch() {
        ServerPlayer p = L.addPlayer();
        p.m_6021_(3000.5, 0, 0.5);
        // Lays a 17 by 17 stone floor at height 70 around x 3000, with the player starting at
        // height 0 below it.
        for (int x = -8; x <= 8; x++) for (int z = -8; z <= 8; z++) L.level().m_46597_(new BlockPos(3000 + x, 70, z), Blocks.f_50069_.m_49966_());
        drink(p, "surface_teleport");
        // Surface teleport lands on top of the floor at 71. Random teleport also ends at 71 but
        // changes x.
        assertEquals(71, p.m_20186_());
        drink(p, "random_teleport");
        assertEquals(71, p.m_20186_());
        assertNotEquals(3000.5, p.m_20185_());
        drink(p, "burst");
        // The last explosion recorded has radius 3, lightning strikes the player's own block, and
        // launch sets upward motion to 1.5.
        assertEquals(3, L.level().explosions.get(L.level().explosions.size() - 1).radius());
        drink(p, "lightning");
        assertTrue(L.level().entities().stream().anyMatch(e -> e instanceof LightningBolt && e.m_20183_().equals(p.m_20183_())));
        drink(p, "launch");
        assertEquals(1.5, p.m_20184_().f_82480_);
        // At negative x, -2999.5 lies in block -3000, so the single stone placed there must be
        // found.
        p.m_6021_(-2999.5, 0, 0.5);
        L.level().m_46597_(new BlockPos(-3000, 70, 0), Blocks.f_50069_.m_49966_());
        drink(p, "surface_teleport");
        assertEquals(71, p.m_20186_());
    }

    @Test
    void everyPotionCarriesItsEffect() {
        Map<String, MobEffectInstance> all = new HashMap<>();
        for (Potion potion : ForgeRegistries.POTIONS.getValues()) {
            ResourceLocation id = ForgeRegistries.POTIONS.getKey(potion);
            // Keys are the potion paths in the mod's namespace, each mapped to its first effect.
            if (id.m_135827_().equals("simple_difficulty")) all.put(id.m_135815_(), potion.m_43488_().get(0));
        }
        all.forEach((name, e) -> {
            // strong_ and long_ variants are compared with the potion of the base name. They must
            // share its effect, have amplifier 1 for strong and 0 otherwise, and last longer for
            // long; a base potion is compared with itself.
            MobEffectInstance base = all.get(name.replaceFirst("^(strong|long)_", ""));
            assertSame(base.m_19544_(), e.m_19544_());
            assertEquals(name.startsWith("strong") ? 1 : 0, e.m_19564_());
            if (name.startsWith("long")) assertTrue(e.m_19557_() > base.m_19557_());
        });
        // The spin potion must carry the SPIN effect itself.
        assertSame(SPIN.get(), all.get("spin").m_19544_());
    }
}
