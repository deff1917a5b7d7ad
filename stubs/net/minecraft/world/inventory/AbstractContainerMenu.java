// Stand-in for Minecraft's container menu: slots, data slots and stack moving.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final List<ContainerData> data = new ArrayList<>();
    private final MenuType<?> type;

    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }

    public MenuType<?> getType() { return type; }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData data) { this.data.add(data); }

    public void copyDataTo(AbstractContainerMenu other) {
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).m_6499_(); j++) other.data.get(i).m_8050_(j, data.get(i).m_6413_(j));
        }
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int n = 0; n < end - start && !stack.m_41619_(); n++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - n : start + n);
                ItemStack held = slot.m_7993_();
                // Merges on item alone, ignoring tags, unlike Minecraft, which merges only stacks
                // with equal tags.
                if (pass == 0 && !held.m_41619_() && held.m_41720_() == stack.m_41720_() && held.m_41613_() < held.m_41741_()) {
                    int amount = Math.min(stack.m_41613_(), held.m_41741_() - held.m_41613_());
                    held.m_41769_(amount);
                    stack.m_41774_(amount);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && held.m_41619_()) {
                    // Puts the whole stack into the empty slot with no slot limit or placement
                    // check, unlike Minecraft.
                    slot.m_5852_(stack.m_41777_());
                    stack.m_41764_(0);
                    moved = true;
                }
            }
        }
        return moved;
    }

    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        BlockPos pos = access.pos();
        double dx = pos.m_123341_() + 0.5 - player.m_20185_(), dy = pos.m_123342_() + 0.5 - player.m_20186_(), dz = pos.m_123343_() + 0.5 - player.m_20189_();
        return access.level().m_8055_(pos).m_60713_(block) && dx * dx + dy * dy + dz * dz <= 64.0;
    }
}
