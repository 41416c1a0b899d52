/*
 * Exercises blight behaviour inside a launched game. Each test rewrites the config through
 * config(), spawns mobs at separate x positions, and then checks the server copy, the client copy
 * or the rendered vertices. All tests share one level and one config file, so a key a test does
 * not set keeps whatever value an earlier test left. The helpers blight, drops and xp read results
 * back from the level around a given mob.
 */
package com.dorlarel.simpledifficultyreforged;

import static org.junit.jupiter.api.Assertions.*;

import com.dorlarel.simpledifficultyreforged.items.SimpleDifficultyItems;
import com.dorlarel.simpledifficultyreforged.network.BlightCapability;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import host.Launcher;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.joml.Quaternionf;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/** Blight mobs and the blight fire drawn over them, then the rules they rest on. */
class BlightTest {
    /**
     * One launcher serves the whole class, and level is the server level that every spawn goes
     * into.
     */
    static final Launcher game = Launcher.get();
    static final ServerLevel level = game.level();

    /** Sets config entries (TOML values as written) and reloads the file, as a player editing it would. */
    static void config(String... keyValues) {
        // Arguments come in pairs: a key, then its TOML value as text. An odd count fails on the
        // missing value.
        try {
            String text = Files.readString(game.configFile());
            for (int i = 0; i < keyValues.length; i += 2)
                text = text.replaceAll("(?m)^(\\s*\"?" + Pattern.quote(keyValues[i]) + "\"?\\s*=).*$", "$1 " + Matcher.quoteReplacement(keyValues[i + 1]));
            Files.writeString(game.configFile(), text);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // The edited file has no effect on the fields until this reload.
        game.reloadConfig();
    }

    /**
     * The x argument keeps each test's mobs apart, so drops and xp near one mob do not count
     * another's.
     */
    static <T extends Mob> T spawn(EntityType<T> type, double x) {
        T mob = type.m_20615_(level);
        mob.m_6034_(x, 64, 0);
        level.m_7967_(mob);
        return mob;
    }

    /**
     * A mob without the capability counts as not blight.
     */
    static boolean blight(Entity e) { return e.getCapability(BlightCapability.INSTANCE).resolve().map(b -> b.isBlight()).orElse(false); }

    static List<ItemEntity> drops(Entity near) {
        // Counts only heart shard item entities within the distance bound of near; any other
        // dropped item is ignored.
        return level.entities().stream().filter(e -> e instanceof ItemEntity i && !i.m_213877_() && e.m_20280_(near) < 4
                && i.m_32055_().m_41720_() == SimpleDifficultyItems.HEART_SHARD.get()).map(e -> (ItemEntity) e).toList();
    }

    static int xp(Entity near) {
        // Adds up the value of every orb within the same bound, so several orbs give one total.
        return level.entities().stream().filter(e -> e instanceof ExperienceOrb && e.m_20280_(near) < 4).mapToInt(e -> ((ExperienceOrb) e).f_20770_).sum();
    }

    @Test
    void blightRolledSyncedChargedAndRewarded() {
        // Chance 100 with both lists empty makes the zombie blight. The helmet is still expected
        // to be enchanted even though Enchantment loot is false.
        config("Enchantment loot", "false", "Monster Despawn", "false", "Blight Chance", "100.0", "Blight Extra HP", "30.0", "blight xp", "3", "Always Blight List", "[]", "Never Blight List", "[]",
                "Blight Effects", "[\"minecraft:haste;1\", \"minecraft:strength;2\", \"minecraft:speed;0\"]");
        ServerPlayer player = game.addPlayer();
        Mob zombie = spawn(EntityType.f_20501_, 10);
        // The checks run after one game tick, which the duration check below counts on.
        game.tick(1);

        assertTrue(blight(zombie));
        assertEquals(1, zombie.m_21124_(MobEffects.f_19598_).m_19564_());
        assertEquals(2, zombie.m_21124_(MobEffects.f_19600_).m_19564_());
        // An effect that lasts for life starts at Integer.MAX_VALUE; after the single tick it
        // reads one less, hence the + 1.
        assertEquals(Integer.MAX_VALUE, zombie.m_21124_(MobEffects.f_19596_).m_19557_() + 1, "effects last for life (ticked once)");
        // What remains above the base 20 and the configured 30 is the bonus. It may be 0, and it
        // is bounded by four times the value the level reports at the zombie's position.
        float share = zombie.m_21233_() - 20 - 30;
        assertTrue(share >= 0 && share <= level.m_6436_(zombie.m_20183_()).m_19056_() * 4, "bonus share " + share);
        assertEquals(zombie.m_21233_(), zombie.m_21223_());
        assertFalse(zombie.m_6844_(EquipmentSlot.HEAD).m_41785_().isEmpty(), "enchanted helmet");
        // Reads the client level's entity with the same id, to check that the sync reached it.
        assertTrue(blight(game.clientLevel().m_6815_(zombie.m_19879_())), "client copy flagged");
        // A creeper spawned under the same settings must come out charged.
        assertTrue(spawn(EntityType.f_20558_, 14).m_7090_(), "blight creeper charged");

        // 1000 damage from a player-attributed source kills at once, so the death handling runs
        // with the player as the killer.
        zombie.m_6469_(level.m_269111_().m_269075_(player), 1000);
        assertTrue(player.systemMessages.get(player.systemMessages.size() - 1).getString().startsWith("Blight "));
        int shards = drops(zombie).stream().mapToInt(i -> i.m_32055_().m_41613_()).sum();
        // A normal blight drops between 2 and 8 shards. They are summed over stacks, since the
        // drop may be split.
        assertTrue(shards >= 2 && shards <= 8, "shards " + shards);
        // Base 5 times blight xp 3. For ordinary mobs the base is multiplied, while the boss case
        // below adds to it.
        assertEquals(5 * 3, xp(zombie));
    }

    @Test
    void chanceAndListsDecideWhoIsBlight() {
        // Chance 0 leaves only the always list deciding. The never list names the witch used once
        // the chance rises.
        config("Monster Despawn", "false", "Blight Chance", "0.0", "Always Blight List", "[\"minecraft:skeleton\"]", "Never Blight List", "[\"minecraft:witch\"]");
        Mob zombie = spawn(EntityType.f_20501_, 18);
        assertFalse(blight(zombie));
        // A mob that is not blight keeps 20, has no effects and has an empty head slot.
        assertEquals(20, zombie.m_21233_());
        assertTrue(zombie.m_21220_().isEmpty());
        assertTrue(zombie.m_6844_(EquipmentSlot.HEAD).m_41619_());
        // The always list overrides the chance of 0.
        assertTrue(blight(spawn(EntityType.f_20524_, 22)), "always list");

        // Raised to 100, so only the never list can keep the witch plain.
        config("Blight Chance", "100.0");
        Mob witch = spawn(EntityType.f_20495_, 26);
        assertFalse(blight(witch), "never list");
        // 26 is the witch's unchanged value, so no blight health was added.
        assertEquals(26, witch.m_21233_());
    }

    @Test
    void bossesDropMoreShardsAndAddXp_otherKillsNothing() {
        // blight boss xp 50 is added to the base 5 rather than multiplied with it.
        config("Monster Despawn", "false", "Blight Chance", "100.0", "Always Blight List", "[]", "Never Blight List", "[]", "blight boss xp", "50");
        ServerPlayer player = game.addPlayer();
        Mob wither = spawn(EntityType.f_20496_, 30);
        int before = player.systemMessages.size();
        // 10000 damage kills the boss in one hit. The message count is taken just before, so a
        // boss death must add none.
        wither.m_6469_(level.m_269111_().m_269075_(player), 10000);
        int shards = drops(wither).stream().mapToInt(i -> i.m_32055_().m_41613_()).sum();
        assertTrue(shards >= 8 && shards <= 16, "boss shards " + shards);
        assertEquals(5 + 50, xp(wither));
        assertEquals(before, player.systemMessages.size(), "no blight message for a boss");

        Mob zombie = spawn(EntityType.f_20501_, 34);
        // A source with no player attached: the blight dies but leaves no shards and no orbs.
        zombie.m_6469_(level.m_269111_().m_269264_(), 1000);
        assertTrue(zombie.m_213877_());
        assertTrue(drops(zombie).isEmpty());
        assertEquals(0, xp(zombie));
    }

    @Test
    void blightFireDrawnOverBlightMobs() {
        // The never list keeps the skeleton plain, as a control for rendering.
        config("Monster Despawn", "false", "Blight Chance", "100.0", "Always Blight List", "[]", "Never Blight List", "[\"minecraft:skeleton\"]");
        game.addPlayer();
        Mob zombie = spawn(EntityType.f_20501_, 52);
        Mob skeleton = spawn(EntityType.f_20524_, 56);
        // Ticks until the client time modulo 32 is 5. That puts the fire animation on frame 5 of
        // 32, so its v coordinate is 5/32.
        do game.tick(1); while (game.clientLevel().m_46467_() % 32 != 5);
        LivingEntity copy = (LivingEntity) game.clientLevel().m_6815_(zombie.m_19879_());
        List<BufferBuilder.Vertex> quads = render(copy, new Quaternionf());
        // Five quads of four vertices each, a count tied to the zombie's size.
        assertEquals(5 * 4, quads.size(), "five quads for a zombie's size");
        assertEquals(5 / 32f, quads.get(2).v(), 1e-6, "animation frame from the client level's time");
        // The first vertex's x is half of 0.6 times 1.8. With the camera turned half a turn about
        // Y, the same vertex mirrors to the negative side.
        assertEquals(0.5 * 0.6 * 1.8, quads.get(0).x(), 1e-4);
        assertEquals(-0.5 * 0.6 * 1.8, render(copy, new Quaternionf().rotateY((float) Math.PI)).get(0).x(), 1e-4, "turned to the camera");
        // The plain skeleton's client copy draws nothing at all.
        assertTrue(render((LivingEntity) game.clientLevel().m_6815_(skeleton.m_19879_()), new Quaternionf()).isEmpty());

        MultiBufferSource.BufferSource geo = new MultiBufferSource.BufferSource();
        // The GeckoLib renderer path must emit the same 20 vertices.
        new GeoEntityRenderer<>().render(copy, 0, 1, new PoseStack(), geo, 15728880);
        assertEquals(5 * 4, geo.buffers.values().iterator().next().vertices.size(), "GeckoLib entities too");
    }

    static List<BufferBuilder.Vertex> render(LivingEntity entity, Quaternionf camera) {
        // The fire is turned to face the dispatcher's camera orientation, so that orientation is
        // set before each render.
        game.client().m_91290_().cameraOrientation.set(camera);
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        new LivingEntityRenderer<>().m_7392_(entity, 0, 1, new PoseStack(), buffers, 15728880);
        // Collects every buffer's vertices into one list, in buffer iteration order.
        return buffers.buffers.values().stream().flatMap(b -> b.vertices.stream()).toList();
    }

    @Test
    void blightCannotMount_blightCreeperLosesEffectsWhenExploding() {
        config("Monster Despawn", "false", "Blight Chance", "100.0", "Always Blight List", "[]", "Never Blight List", "[\"minecraft:skeleton\"]");
        // At chance 100 both zombies are blight, and the skeleton stays plain through the never
        // list.
        Mob blight = spawn(EntityType.f_20501_, 38);
        Mob plain = spawn(EntityType.f_20524_, 39);
        Mob horse = spawn(EntityType.f_20501_, 40);
        // A blight cannot mount, while a plain mob can mount the same target.
        assertFalse(blight.m_20329_(horse));
        assertTrue(plain.m_20329_(horse));

        Creeper creeper = spawn(EntityType.f_20558_, 44);
        Creeper plainCreeper = EntityType.f_20558_.m_20615_(level);
        plainCreeper.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 1000));
        // plainCreeper is built outside spawn. Its flag is cleared only after it joins the level,
        // since there the join roll at chance 100 would mark it blight.
        for (Creeper c : List.of(creeper, plainCreeper)) c.m_32312_();
        level.m_7967_(plainCreeper);
        plainCreeper.getCapability(BlightCapability.INSTANCE).ifPresent(b -> b.setIsBlight(false));
        // After 30 ticks the blight creeper must be gone with no effects left, while the plain one
        // keeps its effect.
        game.tick(30);
        assertTrue(creeper.m_213877_());
        assertTrue(creeper.m_21220_().isEmpty(), "blight creeper's effects cleared");
        assertFalse(plainCreeper.m_21220_().isEmpty(), "a plain creeper keeps them");
    }
}
