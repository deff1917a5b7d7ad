/*
 * Makes the mechanical anvil a block with a block entity. m_142194_ gives each placed block its
 * own MachineAnvilBlockEntity, and m_6227_ sends the player that entity's menu. m_142354_ hooks
 * MachineAnvilBlockEntity.tick in, so crafting moves forward every tick. The block itself keeps no
 * state, because the items and progress live in the entity.
 */
package net.galrorex.prideoresmod.block.custom;

import net.galrorex.prideoresmod.block.entity.MachineAnvilBlockEntity;
import net.galrorex.prideoresmod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Mechanical anvil: opens its menu on right click and ticks its block entity to craft.
 */
public class MachineAnvilBlock extends BaseEntityBlock {
    public MachineAnvilBlock(Properties properties) {
        super(properties);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock defaults to INVISIBLE, so the block model must be asked for.
        return RenderShape.MODEL;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // The menu opens only when m_5776_ is false and the block at pos really holds a
        // MachineAnvilBlockEntity. openScreen writes pos into the buffer that MachineAnvilMenu's
        // buffer constructor reads back to find the same entity on the other side.
        if (!level.m_5776_() && level.m_7702_(pos) instanceof MachineAnvilBlockEntity entity) {
            NetworkHooks.openScreen((ServerPlayer) player, entity, pos);
        }
        // Both branches return the same m_19078_ result, taken from m_5776_, whether or not a menu
        // was opened.
        return InteractionResult.m_19078_(level.m_5776_());
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new MachineAnvilBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // The helper checks type against the registered MACHINE_ANVIL type before handing out
        // MachineAnvilBlockEntity::tick.
        return m_152132_(type, ModBlockEntities.MACHINE_ANVIL.get(), MachineAnvilBlockEntity::tick);
    }
}
