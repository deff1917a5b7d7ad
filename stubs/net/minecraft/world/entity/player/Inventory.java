// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final Player f_35978_;
    public int f_35977_;
    private final List<NonNullList<ItemStack>> compartments;

    public Inventory(Player player) {
        this(player, List.of(NonNullList.m_122780_(36, ItemStack.f_41583_), NonNullList.m_122780_(4, ItemStack.f_41583_),
                NonNullList.m_122780_(1, ItemStack.f_41583_)));
    }

    private Inventory(Player player, List<NonNullList<ItemStack>> compartments) {
        this.f_35978_ = player;
        this.compartments = compartments;
    }

    public Inventory sharedWith(Player player) { return new Inventory(player, compartments); }

    public NonNullList<ItemStack> armor() { return compartments.get(1); }

    public NonNullList<ItemStack> offhand() { return compartments.get(2); }

    public ItemStack getSelected() { return m_8020_(f_35977_); }

    /**
     * Puts the whole stack into the first empty main slot (0 to 35) without topping up matching
     * stacks, unlike Minecraft, which merges into partial stacks first.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < 36; i++) {
            if (m_8020_(i).m_41619_()) {
                m_6836_(i, stack);
                return true;
            }
        }
        return false;
    }

    public void m_36057_(ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == stack) list.set(i, ItemStack.f_41583_);
            }
        }
    }

    @Override public int m_6643_() { return 41; }

    @Override
    public ItemStack m_8020_(int slot) {
        return slot < 36 ? compartments.get(0).get(slot) : slot < 40 ? armor().get(slot - 36) : offhand().get(0);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        if (slot < 36) compartments.get(0).set(slot, stack);
        else if (slot < 40) armor().set(slot - 36, stack);
        else offhand().set(0, stack);
    }
}
