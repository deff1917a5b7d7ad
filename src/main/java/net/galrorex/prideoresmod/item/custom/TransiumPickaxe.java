/*
 * Stores a mining mode as an int "Uses" tag on each pickaxe stack. A value of 1 means
 * single-block; any other value, or a missing tag, means PickaxeBlockDestroyedWIthProcedure runs
 * with the block's coordinates and the stack. m_6813_ reads the tag and writes 0 when it is
 * missing. m_7203_ switches the tag between 0 and 1 on the server. The first right click on a
 * fresh pickaxe only writes 0 and leaves area mode on; the second click sets 1.
 */
package net.galrorex.prideoresmod.item.custom;

import java.util.List;

import net.galrorex.prideoresmod.procedures.PickaxeBlockDestroyedWIthProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class TransiumPickaxe extends PickaxeItem {

    /**
     * This value is static, so one value is shared by every TransiumPickaxe; within this class it
     * is only read, by getToolState.
     */
    private static boolean singleBlockState = false;

    public TransiumPickaxe(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }


    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // The parent's result is kept and returned unchanged, whichever mode is active.
        boolean check = super.m_6813_(stack, level, state, pos, entity);

        CompoundTag nbt;

        // A stack without a tag gets a new CompoundTag, which is attached only in the missing-key
        // branch.
        if (stack.m_41782_()) {
            nbt = stack.m_41783_();
        } else {
            nbt = new CompoundTag();
        }

        boolean megaMine;

        if (nbt.m_128441_("Uses")) {
            // Only exactly 1 turns area mode off; 0, 2 or a negative value all keep it on.
            if (nbt.m_128451_("Uses") == 1) {
                megaMine = false;
            } else {
                megaMine = true;
            }
        } else {
            // A missing key is written as 0 and the tag is attached to the stack, so area mode
            // becomes explicit from the first break.
            nbt.m_128405_("Uses", 0);
            stack.m_41751_(nbt);
            megaMine = true;
        }

        if (megaMine) {
            PickaxeBlockDestroyedWIthProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity, stack);
        }

        return check;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {

        if (!level.m_5776_()) {
            CompoundTag nbt;
            if (player.m_21120_(interactionHand).m_41782_()) {
                nbt = player.m_21120_(interactionHand).m_41783_();
            } else {
                nbt = new CompoundTag();
            }
            if (nbt.m_128441_("Uses")) {
                // 1 becomes 0, and every other value becomes 1; a stored 2, for example, switches
                // to single-block.
                if (nbt.m_128451_("Uses") == 1) {
                    nbt.m_128405_("Uses", 0);
                } else {
                    nbt.m_128405_("Uses", 1);
                }
            } else {
                // A missing key becomes 0, which is area mode, the same state a missing key
                // already meant, so this click changes nothing visible.
                nbt.m_128405_("Uses", 0);
            }


            // Writing the tag back is needed when the stack had none, because otherwise the new
            // CompoundTag is never attached.
            player.m_21120_(interactionHand).m_41751_(nbt);
        }
        return super.m_7203_(level, player, interactionHand);
    }

    /**
     * This getter is static, so it reports the one shared flag, not the "Uses" tag of any stack.
     */
    public static boolean getToolState() {
        return singleBlockState;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> components, TooltipFlag tooltipFlag) {
        components.add(Component.m_237113_("Right click to switch between affecting a 3x3 and 1x1 area.").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, pLevel, components, tooltipFlag);
    }
}
