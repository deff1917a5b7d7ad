// Stand-in for Minecraft's living entity.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health = 20;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public float getHealth() { return health; }
    /**
     * Takes health straight down, with no armour, invulnerability, clamping or death, so it can go
     * below zero, unlike Minecraft.
     */
    public void hurt(float amount) { health -= amount; }

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    public void m_21011_(InteractionHand hand, boolean updateSelf) {
    }

    public void m_21190_(InteractionHand hand) {
    }

    public InteractionHand m_7655_() { return usedHand; }

    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public void releaseUsingItem() {
        if (!useItem.m_41619_()) useItem.m_41720_().m_5551_(useItem, f_19853_, this, useItemRemaining);
        useItem = ItemStack.f_41583_;
    }

    @Override
    public void m_8119_() {
        if (!useItem.m_41619_() && --useItemRemaining == 0) {
            m_21008_(usedHand, useItem.m_41720_().m_5922_(useItem, f_19853_, this));
            useItem = ItemStack.f_41583_;
        }
    }
}
