// Stand-in for Minecraft's item stack: item, count, damage, tag and enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);

    private final Item item;
    private int count, damage;
    private CompoundTag tag;
    /**
     * Enchantments live in a map beside the tag, unlike Minecraft, which keeps them in the stack's
     * tag.
     */
    final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public void m_41769_(int amount) { count += amount; }
    /**
     * Gives 1 for damageable items and 64 for all others; Minecraft reads each item's own stack
     * limit, such as 16.
     */
    public int m_41741_() { return item != null && item.getMaxDamage() > 0 ? 1 : 64; }

    public boolean m_41782_() { return tag != null; }
    public CompoundTag m_41783_() { return tag; }
    public void m_41751_(CompoundTag tag) { this.tag = tag; }
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public int m_41773_() { return damage; }
    public void m_41721_(int damage) { this.damage = damage; }

    public <T> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.getMaxDamage() <= 0) return;
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public void enchant(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    @Override public String toString() { return m_41613_() + " " + m_41720_(); }
}
