// Stand-in for Minecraft's Level (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelReader {
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    public final boolean f_46443_;
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    protected final List<Player> players = new ArrayList<>();
    protected Difficulty difficulty = Difficulty.NORMAL;
    protected long gameTime;
    private DamageSources damageSources;

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }

    public Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    public boolean m_5776_() { return f_46443_; }

    public RandomSource m_213780_() { return f_46441_; }

    public long m_46467_() { return gameTime; }

    public Difficulty m_46791_() { return difficulty; }

    /**
     * Inhabited time is fixed at zero and moon brightness at one, where the game reads both from
     * the chunk and sky.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(m_46791_(), gameTime, 0, 1.0F); }

    public List<? extends Player> m_6907_() { return players; }

    /**
     * Adding always fails and the entity is dropped, unlike the game, which puts it into the
     * world.
     */
    public boolean m_7967_(Entity entity) { return false; }

    public Entity m_6815_(int id) { return entities.get(id); }

    public Collection<Entity> entities() { return entities.values(); }

    /**
     * Spectators are not skipped here, while the game leaves them out of this search.
     */
    public Player m_45930_(Entity from, double distance) {
        Player nearest = null;
        double best = -1;
        for (Player p : m_6907_()) {
            double distanceSqr = p.m_20280_(from);
            if ((distance < 0 || distanceSqr < distance * distance) && (best < 0 || distanceSqr < best)) {
                best = distanceSqr;
                nearest = p;
            }
        }
        return nearest;
    }

    public net.minecraft.world.item.crafting.RecipeManager m_7465_() { return m_7654_().m_129894_(); }

    /**
     * A fixed registry set is returned, whatever the world's own registries are.
     */
    public RegistryAccess m_9598_() { return RegistryAccess.BUILTIN; }

    /** getServer: none on the client; ServerLevel gives its server. */
    @javax.annotation.Nullable
    public net.minecraft.server.MinecraftServer m_7654_() { return null; }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources(this);
        return damageSources;
    }

    public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        m_255391_(source, x, y, z, radius, false, interaction);
    }

    /**
     * Explosions are only recorded in the list below; nothing is damaged or broken, unlike the
     * game.
     */
    public void m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        explosions.add(new ExplosionRecord(source, x, y, z, radius, fire, interaction));
    }

    public record ExplosionRecord(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {}

    public final List<ExplosionRecord> explosions = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    /**
     * Game events and sounds are only recorded, never sent to listeners or players.
     */
    public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) { gameEvents.add(event); }

    public void m_142346_(Entity entity, GameEvent event, BlockPos pos) { gameEvents.add(event); }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    /**
     * Build limits are fixed at -64 and 384 high, where the game takes them from the dimension.
     */
    public int m_141937_() { return -64; }

    public int m_143344_() { return 384; }

    /**
     * The heightmap type is ignored; every type gives one above the highest non-air block.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = m_141937_() + m_143344_() - 1; y >= m_141937_(); y--) if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) return y + 1;
        return m_141937_();
    }

    // Block storage: states and block entities by position; unset positions are air.
    private final Map<BlockPos, BlockState> blockStates = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) { return blockStates.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).m_60819_(); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public Collection<BlockEntity> blockEntities() { return blockEntities.values(); }

    public void m_151523_(BlockEntity blockEntity) {
        blockEntity.m_142339_(this);
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
    }

    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }

    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** Flag 1 tells the six neighbours (neighborChanged), as the game does. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        if (state.m_60795_()) blockStates.remove(pos); else blockStates.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            m_46747_(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) m_151523_(entityBlock.m_142194_(pos, state));
        }
        if ((flags & 1) != 0)
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.m_121945_(direction);
                m_8055_(neighbour).m_60690_(this, neighbour, state.m_60734_(), pos, false);
            }
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) { return m_7731_(pos, m_6425_(pos).m_76188_(), 3); }

    /**
     * No break effect or game event is emitted here, unlike the game.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop) Block.m_49950_(state, this, pos);
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    public void m_247517_(Player player, BlockPos pos, SoundEvent sound, SoundSource source) { sounds.add(sound); }
}
