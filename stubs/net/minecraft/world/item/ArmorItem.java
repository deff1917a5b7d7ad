// Stand-in for Minecraft's armour piece.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final EquipmentSlot slot;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties.m_41503_(material.m_7366_(slot)));
        this.slot = slot;
    }

    public EquipmentSlot m_40402_() { return slot; }
}
