// Stand-in for Minecraft's Block (the game is not rebuilt here): only what Simple Difficulty calls.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements net.minecraft.world.level.ItemLike {
    private BlockState defaultBlockState = new BlockState(this, Map.of());

    public Block(BlockBehaviour.Properties properties) { super(properties); }
    protected final void m_49959_(BlockState state) { this.defaultBlockState = state; }
    public final BlockState m_49966_() { return defaultBlockState; }
    public Item m_5456_() { return Item.f_41373_.getOrDefault(this, Items.f_41852_); }

    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public boolean m_48673_(BlockState state) { return false; }

    /** Forge: experience dropped when a player breaks the block. */
    public int getExpDrop(BlockState state, LevelReader level, RandomSource random, BlockPos pos, int fortune, int silkTouch) { return 0; }

    /** Drops: this stand-in has no loot tables, a block drops its own item. */
    public static void m_49950_(BlockState state, Level level, BlockPos pos) {
        if (!level.f_46443_ && !state.m_60795_() && state.m_60734_().m_5456_() != Items.f_41852_)
            m_49840_(level, pos, new ItemStack(state.m_60734_()));
    }

    /**
     * The item lands at the exact centre, where the game jitters the spot and honours the
     * block-drop game rule.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }

    /**
     * Only a positive amount is checked; the game also skips this when block drops are turned off
     * by game rule.
     */
    public void m_49805_(ServerLevel level, BlockPos pos, int amount) {
        if (amount > 0)
            ExperienceOrb.m_147082_(level, net.minecraft.world.phys.Vec3.m_82512_(pos), amount);
    }

    @Override
    public String toString() {
        return "Block{" + ForgeRegistries.BLOCKS.getKey(this) + "}";
    }
}
