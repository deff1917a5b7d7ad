/*
 * Stores an on/off mining mode in a boolean "State" tag on each shovel stack. While the mode is
 * on, it hands each mined block's coordinates and the stack to ShovelBlockDestroyedWIthProcedure.
 * m_6813_ reads the tag and writes true when the tag is missing. m_7203_ flips the tag on the
 * server, so a fresh shovel starts with the mode on. m_7373_ adds a gray tooltip line about
 * switching between a 3x3 and a 1x1 area.
 */
package net.galrorex.prideoresmod.item.custom;

import java.util.List;

import net.galrorex.prideoresmod.procedures.ShovelBlockDestroyedWIthProcedure;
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
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class GayiumShovel extends ShovelItem {
    public GayiumShovel(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // The parent's result is kept and returned unchanged at the end, whatever the mode does.
        boolean check = super.m_6813_(stack, level, state, pos, entity);

        CompoundTag nbt;
        // A stack without a tag gets a new CompoundTag, which is attached to the stack only in the
        // missing-key branch below.
        if (stack.m_41782_()) {
            nbt = stack.m_41783_();
        } else {
            nbt = new CompoundTag();
        }

        boolean megaMine;

        if (nbt.m_128441_("State")) {
            megaMine = nbt.m_128471_("State");
        } else {
            // A missing key counts as on and is written back as true, so later reads and the
            // toggle see an explicit value.
            nbt.m_128379_("State", true);
            stack.m_41751_(nbt);
            megaMine = true;
        }

        if (megaMine) {
            // The block position goes to the procedure as separate x, y and z ints, along with the
            // entity and the stack, so it can act on the same stack.
            ShovelBlockDestroyedWIthProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity, stack);
        }

        return check;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {

        // The tag changes only on the server, but the parent's result is returned on both sides.
        if (!level.m_5776_()) {
            CompoundTag nbt;
            if (player.m_21120_(interactionHand).m_41782_()) {
                nbt = player.m_21120_(interactionHand).m_41783_();
            } else {
                nbt = new CompoundTag();
            }

            // Toggling a missing tag writes false, since mining treats a missing tag as on, so the
            // first right click turns the mode off.
            if (nbt.m_128441_("State")) {
                nbt.m_128379_("State", !nbt.m_128471_("State"));
            } else {
                nbt.m_128379_("State", false);
            }

            // Writing the tag back matters when the stack had none, because the new CompoundTag is
            // otherwise never attached.
            player.m_21120_(interactionHand).m_41751_(nbt);

        }
        return super.m_7203_(level, player, interactionHand);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> components, TooltipFlag tooltipFlag) {
        // The custom line is added before the parent's lines, so it shows first.
        components.add(Component.m_237113_("Right click to switch between affecting a 3x3 and 1x1 area.").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, pLevel, components, tooltipFlag);
    }
}
