// Stand-in for Forge's item stack handler: a fixed number of slots, saved to NBT.
package net.minecraftforge.items;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStackHandler implements IItemHandler, INBTSerializable<CompoundTag> {
    private NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }

    @Override public int getSlots() { return stacks.size(); }
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack held = stacks.get(slot);
        if (held.m_41619_() || amount <= 0) return ItemStack.f_41583_;
        ItemStack taken = held.m_41777_();
        // Not capped at the item's max stack size, as Forge's extraction is.
        taken.m_41764_(Math.min(amount, held.m_41613_()));
        if (!simulate) {
            ItemStack rest = held.m_41777_();
            rest.m_41774_(taken.m_41613_());
            setStackInSlot(slot, rest.m_41619_() ? ItemStack.f_41583_ : rest);
        }
        return taken;
    }

    protected void onContentsChanged(int slot) {
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        nbt.m_128405_("Size", stacks.size());
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.m_128359_("id", ForgeRegistries.ITEMS.getKey(stacks.get(i).m_41720_()).toString());
            item.m_128405_("Count", stacks.get(i).m_41613_());
            nbt.m_128365_(Integer.toString(i), item);
        }
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        stacks = NonNullList.m_122780_(nbt.m_128441_("Size") ? nbt.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
        for (int i = 0; i < stacks.size(); i++) {
            if (!nbt.m_128441_(Integer.toString(i))) continue;
            CompoundTag item = nbt.m_128469_(Integer.toString(i));
            stacks.set(i, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.m_128461_("id"))), item.m_128451_("Count")));
        }
    }
}
