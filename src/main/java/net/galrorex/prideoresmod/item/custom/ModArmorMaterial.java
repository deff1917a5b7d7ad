/*
 * Supplies each mod armour material's stats to the game's armour items. Durability is a per-slot
 * base times the material's multiplier, protection is looked up per slot, and the repair item is
 * resolved lazily from ModItems.
 */
package net.galrorex.prideoresmod.item.custom;

import java.util.function.Supplier;

import net.galrorex.prideoresmod.item.ModItems;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armour materials with netherite-level stats; they differ only in name and repair ingot.
 */
public enum ModArmorMaterial implements ArmorMaterial {

    /**
     * Multiplier 37, protection 3, 6, 8, 3 from feet to head, enchantability 15, toughness 3.0 and
     * knockback resistance 0.1.
     */
    TRANSIUM("prideoresmod:transium", 37, new int[]{3, 6, 8, 3}, 15, SoundEvents.f_11679_, 3.0F, 0.1F,
            () -> Ingredient.m_43929_(ModItems.TRANSIUM_INGOT.get())),

    /**
     * Same stats as TRANSIUM; it is repaired with GAYIUM_INGOT.
     */
    QUEERIUM("prideoresmod:queerium", 37, new int[]{3, 6, 8, 3}, 15, SoundEvents.f_11679_, 3.0F, 0.1F,
            () -> Ingredient.m_43929_(ModItems.GAYIUM_INGOT.get()));

    /**
     * Base durability per slot index: feet, legs, chest, head.
     */
    private static final int[] BASE_DURABILITY = {13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier, enchantmentValue;
    private final int[] protection;
    private final SoundEvent sound;
    private final float toughness, knockbackResistance;
    /**
     * Wraps the supplier so the ingot is fetched from ModItems on first use, not while the enum
     * constants are built.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient;

    ModArmorMaterial(String name, int durabilityMultiplier, int[] protection, int enchantmentValue, SoundEvent sound,
                     float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protection = protection;
        this.enchantmentValue = enchantmentValue;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        // The slot's index picks the base: chest is index 2, so 16 times 37 gives 592.
        return BASE_DURABILITY[slot.m_20749_()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        // Uses the same slot index as durability, so both arrays must keep the feet, legs, chest,
        // head order.
        return this.protection[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
