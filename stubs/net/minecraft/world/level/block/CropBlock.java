// Stand-in for Minecraft's crop: grows one age stage at a time up to its max age.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty f_52244_ = IntegerProperty.m_61631_("age", 0, 7);

    public CropBlock(Properties properties) { super(properties); }

    public IntegerProperty m_7959_() { return f_52244_; }

    public int m_7419_() { return 7; }

    /**
     * Returns the crop block itself, unlike Minecraft, which returns wheat seeds.
     */
    protected ItemLike m_6404_() { return this; }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { builder.m_61104_(f_52244_); }

    public void grow(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        int age = state.m_61143_(m_7959_());
        if (age < m_7419_()) level.m_7731_(pos, state.m_61124_(m_7959_(), age + 1), 2);
    }

    public ItemStack cloneItem() { return new ItemStack(m_6404_()); }
}
