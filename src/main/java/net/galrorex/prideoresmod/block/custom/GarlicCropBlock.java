/*
 * Crop block for garlic whose growth uses its own age property from 0 to 7. The overrides return
 * that property, the maximum age and the seed item from ModItems, and add the property to the
 * block's state definition so those three agree.
 */
package net.galrorex.prideoresmod.block.custom;

import net.galrorex.prideoresmod.item.ModItems;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class GarlicCropBlock extends CropBlock {

    /**
     * Has to be both returned by m_7959_ and added in m_7926_; a property used in one but not the
     * other would leave the state lookup failing.
     */
    public static final IntegerProperty AGE = IntegerProperty.m_61631_("age", 0, 7);

    public GarlicCropBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected ItemLike m_6404_() {
        return ModItems.GARLIC_SEEDS.get();
    }

    @Override
    public IntegerProperty m_7959_() {
        return AGE;
    }

    @Override
    public int m_7419_() {
        // Must equal the upper bound of AGE; with 7 here and 0..7 above, the last stage counts as
        // fully grown.
        return 7;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(AGE);
    }
}
