// Stand-in for Minecraft's Entity (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.entity.EntityMountEvent;

public class Entity extends CapabilityProvider<Entity> {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    protected final RandomSource random = RandomSource.m_216327_();
    private final EntityType<?> type;
    protected Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private Pose pose = Pose.STANDING;
    private CompoundTag persistentData;
    private Entity vehicle;
    private RemovalReason removalReason;
    private int remainingFireTicks;
    private boolean shiftKeyDown;
    public boolean f_19864_;
    public boolean f_19862_;

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.level = level;
        gatherCapabilities();
    }

    public enum RemovalReason { KILLED, DISCARDED }

    public RandomSource m_217043_() { return random; }

    public int m_19879_() { return id; }

    public void m_20234_(int id) { this.id = id; }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public BlockPos m_20097_() { return BlockPos.m_274561_(x, y - 0.2, z); }

    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }

    public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public double m_20275_(double x, double y, double z) { return m_20182_().m_82557_(new Vec3(x, y, z)); }

    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }

    /**
     * Checks only the fluid in the block at the entity's feet at call time, where Minecraft's
     * water and lava checks read state updated each tick from fluid touching the bounding box.
     */
    public boolean m_20069_() { return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13131_); }

    public boolean m_20077_() { return level.m_6425_(m_20183_()).m_205070_(FluidTags.f_13132_); }

    public void m_246865_(Vec3 motion) { m_20256_(deltaMovement.m_82549_(motion)); }

    public void m_5616_(float yHeadRot) {}

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch); }

    public float m_146908_() { return yRot; }

    public float m_146909_() { return xRot; }

    public void m_146922_(float yRot) { this.yRot = yRot; }

    public void m_146926_(float xRot) { this.xRot = xRot; }

    public float m_20205_() { return type.width; }

    public float m_20206_() { return type.height; }

    public AABB m_20191_() {
        double w = type.width / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    /**
     * Eyes here are always at 0.85 of the type's height, where Minecraft lets entity kind and pose
     * set other eye heights.
     */
    public Vec3 m_146892_() { return new Vec3(x, y + type.height * 0.85, z); }

    /** getViewVector: the unit vector along the entity's pitch and yaw. */
    public Vec3 m_20252_(float partialTicks) {
        double xr = Math.toRadians(xRot), yr = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yr) * Math.cos(xr), -Math.sin(xr), Math.cos(yr) * Math.cos(xr));
    }

    public Pose m_20089_() { return pose; }

    public void m_20124_(Pose pose) { this.pose = pose; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean down) { shiftKeyDown = down; }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public DamageSources m_269291_() { return level.m_269111_(); }

    public void m_7311_(int ticks) { remainingFireTicks = ticks; }

    /**
     * Unlike Minecraft, fire protection on armor does not shorten the burn time here.
     */
    public void m_20254_(int seconds) { m_7311_(Math.max(remainingFireTicks, seconds * 20)); }

    public boolean m_6060_() { return remainingFireTicks > 0; }

    public boolean m_20329_(Entity vehicle) {
        if (MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, level, true))) return false;
        m_8127_();
        // Unlike Minecraft, the vehicle gains no passenger here.
        this.vehicle = vehicle;
        return true;
    }

    public void m_8127_() {
        vehicle = null;
    }

    public boolean m_20159_() { return vehicle != null; }

    public void m_8119_() {
        // Burning only counts down here, where Minecraft also hurts an entity that is not fire
        // immune every 20 ticks.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void m_8038_(net.minecraft.server.level.ServerLevel level, LightningBolt bolt) {
        m_20254_(8);
        m_6469_(m_269291_().m_269548_(), 5.0F);
    }

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        m_8127_();
    }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public boolean m_213877_() { return removalReason != null; }

    public boolean m_6084_() { return !m_213877_(); }
}
