// Stand-in for Minecraft's block entity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    private final BlockPos pos;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.pos = pos; }

    public BlockEntityType<?> getType() { return type; }

    public BlockPos m_58899_() { return pos; }

    /**
     * Does nothing here, while Minecraft marks the chunk unsaved and updates comparators.
     */
    public void m_6596_() {
    }

    protected static void m_155232_(Level level, BlockPos pos, BlockState state) {
        if (level.m_7702_(pos) != null) level.m_7702_(pos).m_6596_();
    }

    protected void m_183515_(CompoundTag nbt) {
    }

    public void m_142466_(CompoundTag nbt) {
    }
}
