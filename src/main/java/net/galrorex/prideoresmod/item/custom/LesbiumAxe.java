/*
 * Makes the axe pass each mined block's position to AxeBlockDestroyedWIthProcedure, together with
 * a callback that breaks further positions the procedure supplies. This happens only on the server
 * and only for a Player whose m_6047_() is true, which the tooltip describes as crouching. m_6813_
 * always returns the parent's result for the original block, whether or not extra blocks were
 * broken.
 */
package net.galrorex.prideoresmod.item.custom;

import java.util.List;

import net.galrorex.prideoresmod.procedures.AxeBlockDestroyedWIthProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class LesbiumAxe extends AxeItem {

    /**
     * This value is static, so one value is shared by every LesbiumAxe; within this class it is
     * only read, by getToolState.
     */
    private static boolean singleBlockState = false;

    public LesbiumAxe(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_6813_(
            ItemStack stack,
            Level level,
            BlockState state,
            BlockPos pos,
            LivingEntity entity
    ) {
        boolean check = super.m_6813_(stack, level, state, pos, entity);
        // When level.m_5776_() is true, the method returns the parent's result without any extra
        // breaking.
        if (level.m_5776_())
            return check;

        // A non-player entity, such as a mob, gets only the normal single-block behaviour.
        if (!(entity instanceof Player player)) {
            return check;
        }
        if (!player.m_6047_())
            return check;

        // For each adjacent position, the callback reruns the parent handling with the original
        // block state and stack. Only when that call returns true does it call level.m_46961_ with
        // true for that position.
        AxeBlockDestroyedWIthProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity, (adjacentPos) -> {
            if (super.m_6813_(stack, level, state, adjacentPos, entity)) {
                level.m_46961_(adjacentPos, true);
            }
        });

        return check;
    }

    /**
     * This getter is static, so it reports the one shared flag rather than anything stored on a
     * stack.
     */
    public static boolean getToolState() {
        return singleBlockState;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> components, TooltipFlag tooltipFlag) {
        components.add(Component.m_237113_("Can chop down trees in one fell swoop, just crouch.").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, pLevel, components, tooltipFlag);
    }
}
