/*
 * Runs the mechanical anvil's crafting. A three-slot item handler stores the inputs and the
 * output. Each tick, tick looks up a MachineAnvilRecipe for the current inputs and counts progress
 * while the output slot has room. On reaching maxProgress it takes one item from each input and
 * adds the result to the output. The menu reads the same handler through getItemHandler and syncs
 * progress through data, and the inventory and progress are written to and read from NBT.
 */
package net.galrorex.prideoresmod.block.entity;

import java.util.Optional;

import net.galrorex.prideoresmod.recipe.MachineAnvilRecipe;
import net.galrorex.prideoresmod.screen.MachineAnvilMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Holds the anvil's two inputs (slots 0 and 1) and output (slot 2) and turns a matching pair into
 * the recipe's result after maxProgress ticks.
 */
public class MachineAnvilBlockEntity extends BlockEntity implements MenuProvider {
    private final ItemStackHandler itemHandler = new ItemStackHandler(3) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }
    };

    private int progress = 0;
    /**
     * Ticks a craft needs: with 20, the input pair is used up on the 20th counted tick.
     */
    private int maxProgress = 20;

    /**
     * Index 0 is progress and 1 is maxProgress; the menu syncs both to the client screen.
     */
    protected final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            // Any index other than 0 reads maxProgress, and the setter below likewise writes
            // maxProgress for any index other than 0.
            return index == 0 ? progress : maxProgress;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) {
                progress = value;
            } else {
                maxProgress = value;
            }
        }

        @Override
        public int m_6499_() {
            // Two values, matching the SimpleContainerData(2) the client menu creates, so the
            // synced indices line up.
            return 2;
        }
    };

    public MachineAnvilBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MACHINE_ANVIL.get(), pos, state);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    @Override
    public Component m_5446_() {
        return Component.m_237113_("Mechanical Anvil");
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        // Passing this.data itself lets the server-side menu see progress as tick changes it.
        return new MachineAnvilMenu(id, inventory, this, this.data);
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        // The inventory goes under "inventory" and progress under "machine_anvil.progress".
        // m_142466_ reads the same keys back, so renaming a key on one side breaks loading.
        nbt.m_128365_("inventory", itemHandler.serializeNBT());
        nbt.m_128405_("machine_anvil.progress", progress);
        super.m_183515_(nbt);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        itemHandler.deserializeNBT(nbt.m_128469_("inventory"));
        progress = nbt.m_128451_("machine_anvil.progress");
    }

    public static void tick(Level level, BlockPos pos, BlockState state, MachineAnvilBlockEntity entity) {
        // Returns at once when level.m_5776_() is true, so the state below changes on one side
        // only and reaches the screen through data.
        if (level.m_5776_()) {
            return;
        }

        // The recipe lookup takes a container, so each handler slot, the output included, is put
        // into a SimpleContainer at the same index.
        SimpleContainer inventory = new SimpleContainer(entity.itemHandler.getSlots());
        for (int i = 0; i < entity.itemHandler.getSlots(); i++) {
            inventory.m_6836_(i, entity.itemHandler.getStackInSlot(i));
        }

        Optional<MachineAnvilRecipe> recipe = level.m_7465_().m_44015_(MachineAnvilRecipe.Type.INSTANCE, inventory, level);
        // With no matching recipe the count drops to 0, so swapping an input mid-craft restarts
        // from zero instead of finishing early.
        if (recipe.isEmpty()) {
            entity.progress = 0;
            return;
        }

        ItemStack result = recipe.get().m_8043_();
        ItemStack output = entity.itemHandler.getStackInSlot(2);
        // The output slot must be empty, or hold the same item with room for the whole result.
        if (!output.m_41619_() && (output.m_41720_() != result.m_41720_()
                || output.m_41613_() + result.m_41613_() > output.m_41741_())) {
            // A blocked output also resets progress, so the craft starts again from zero once the
            // output is cleared.
            entity.progress = 0;
            return;
        }

        entity.progress++;
        m_155232_(level, pos, state);
        // Example: with maxProgress 20 and progress starting at 0, this check first passes on the
        // 20th tick in a row that reaches this line.
        if (entity.progress >= entity.maxProgress) {
            // One item is taken from each input per craft, whatever the input stack sizes.
            entity.itemHandler.extractItem(0, 1, false);
            entity.itemHandler.extractItem(1, 1, false);
            // The new count adds to the output count read before extraction. An empty output
            // counts as 0, so a result of one gives 1, and an output of 1 plus a result of 1 gives
            // 2.
            entity.itemHandler.setStackInSlot(2, new ItemStack(result.m_41720_(), output.m_41613_() + result.m_41613_()));
            entity.progress = 0;
        }
    }
}
