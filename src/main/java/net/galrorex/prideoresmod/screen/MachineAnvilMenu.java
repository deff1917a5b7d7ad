/*
 * Lays out the anvil screen's slots over the player's inventory and the block entity's item
 * handler. It also exposes the synced progress for the arrow and handles shift-clicks between the
 * two groups. The server builds it with the entity's live data. The client builds it from a block
 * position in the buffer with an empty data holder that the menu's sync then fills.
 */
package net.galrorex.prideoresmod.screen;

import net.galrorex.prideoresmod.block.ModBlocks;
import net.galrorex.prideoresmod.block.entity.MachineAnvilBlockEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu of the machine anvil. Slots 0-35 are the player's inventory and hotbar, 36 and 37 the
 * inputs and 38 the output.
 */
public class MachineAnvilMenu extends AbstractContainerMenu {
    public final MachineAnvilBlockEntity blockEntity;
    private final Level level;
    private final ContainerData data;

    public MachineAnvilMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // The position comes from the buffer NetworkHooks.openScreen filled. The block entity
        // found there is cast in the next constructor, so it must be a MachineAnvilBlockEntity.
        this(id, inv, inv.f_35978_.f_19853_.m_7702_(extraData.m_130135_()), new SimpleContainerData(2));
    }

    public MachineAnvilMenu(int id, Inventory inv, BlockEntity entity, ContainerData data) {
        super(ModMenuTypes.MACHINE_ANVIL_MENU.get(), id);
        this.blockEntity = (MachineAnvilBlockEntity) entity;
        this.level = inv.f_35978_.f_19853_;
        this.data = data;

        // Main inventory: inventory index l + i*9 + 9 runs from 9 to 35 in three rows of nine, 18
        // pixels apart. For example, i=1 and l=2 give inventory slot 20 at x 44, y 102. These
        // become menu slots 0 to 26.
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.m_38897_(new Slot(inv, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
        // Hotbar inventory slots 0 to 8 become menu slots 27 to 35 on the row at y 142.
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(inv, i, 8 + i * 18, 142));
        }

        ItemStackHandler handler = this.blockEntity.getItemHandler();
        // Handler slots 0, 1 and 2 become menu slots 36, 37 and 38, matching the indices m_7648_
        // splits on.
        this.m_38897_(new SlotItemHandler(handler, 0, 26, 35));
        this.m_38897_(new SlotItemHandler(handler, 1, 62, 35));
        this.m_38897_(new SlotItemHandler(handler, 2, 134, 35));

        // Registers both data values for syncing, which is how the client's SimpleContainerData
        // gets progress and maxProgress.
        this.m_38884_(data);
    }

    public boolean isCrafting() {
        return data.m_6413_(0) > 0;
    }

    public int getScaledProgress() {
        int progress = data.m_6413_(0);
        int maxProgress = data.m_6413_(1);
        // 26 is the width in pixels of the progress arrow on the GUI texture.
        return maxProgress != 0 && progress != 0 ? progress * 26 / maxProgress : 0;
    }

    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();

        // Player slots move into the two inputs; anvil slots move back into the player's slots.
        if (index < 36) {
            // The end bound is exclusive, so only the inputs at 36 and 37 receive items and the
            // output never does. If nothing moved, empty is returned.
            if (!this.m_38903_(stack, 36, 38, false)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(stack, 0, 36, false)) {
            return ItemStack.f_41583_;
        }

        // A fully moved stack leaves the slot emptied; otherwise the slot is told its contents
        // changed.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // Returning the copy of the original stack tells the caller what the slot held before the
        // move.
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays open only while the block at the entity's position is still the machine
        // anvil and the player passes the distance check of m_38889_.
        return m_38889_(ContainerLevelAccess.m_39289_(level, blockEntity.m_58899_()), player, ModBlocks.MACHINE_ANVIL_BLOCK.get());
    }
}
