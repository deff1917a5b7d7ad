// Stand-in for Minecraft's block item: the item of a block, which places it.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    public void place(Level level, BlockPos pos, ItemStack stack) {
        level.m_7731_(pos, block.m_49966_(), 3);
        stack.m_41774_(1);
    }
}
