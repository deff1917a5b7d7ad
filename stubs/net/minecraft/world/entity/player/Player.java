// Stand-in for Minecraft's player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
    private Inventory inventory = new Inventory(this);
    private final FoodData foodData = new FoodData();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public AbstractContainerMenu f_36096_;

    /**
     * The entity type is null here, unlike Minecraft's player type.
     */
    public Player(Level level) { super(null, level); }

    public Inventory m_150109_() { return inventory; }

    public void shareInventoryOf(Player other) { inventory = other.inventory.sharedWith(this); }

    public FoodData getFoodData() { return foodData; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand().get(0);
            default -> inventory.armor().get(slot.m_20749_());
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.m_6836_(inventory.f_35977_, stack);
            case OFFHAND -> inventory.offhand().set(0, stack);
            default -> inventory.armor().set(slot.m_20749_(), stack);
        }
    }

    public InteractionResult useItem(InteractionHand hand) {
        return m_21120_(hand).m_41720_().m_7203_(f_19853_, this, hand).result();
    }

    public InteractionResult useOn(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, f_19853_, pos, this, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
        ItemStack held = m_21120_(InteractionHand.MAIN_HAND);
        if (result == InteractionResult.PASS && held.m_41720_() instanceof BlockItem item) {
            // Places the block one above the used position whatever face was hit, unlike
            // Minecraft, which places against the clicked face.
            item.place(f_19853_, pos.offset(0, 1, 0), held);
            return InteractionResult.SUCCESS;
        }
        return result;
    }

    public void mine(BlockPos pos) {
        BlockState state = f_19853_.m_8055_(pos);
        ItemStack tool = m_21120_(InteractionHand.MAIN_HAND);
        f_19853_.m_46961_(pos, true);
        if (state.m_60734_() instanceof DropExperienceBlock block && tool.m_41720_().m_8096_(state)) {
            f_19853_.experience.add(block.xpRange.sample(f_19853_.random));
        }
        tool.m_41720_().m_6813_(tool, f_19853_, state, pos, this);
    }
}
