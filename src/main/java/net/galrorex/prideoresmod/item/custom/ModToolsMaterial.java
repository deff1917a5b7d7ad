/*
 * Defines four tool tiers that share identical numbers and differ only in the ingot used for
 * repair: tier level 4, 3000 uses, speed 10.0, damage 5.0 and enchantment value 5. Each constant
 * stores these values in final fields, and the Tier overrides return them unchanged.
 */
package net.galrorex.prideoresmod.item.custom;

import java.util.function.Supplier;

import net.galrorex.prideoresmod.item.ModItems;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModToolsMaterial implements Tier {

    /**
     * The arguments are, in order: level, durability, mining speed, damage, enchantability, and a
     * supplier for the repair ingredient.
     */
    QUEERIUM(4, 3000, 10.0F, 5.0F, 5,
            () -> Ingredient.m_43929_(ModItems.GAYIUM_INGOT.get())),

    TRANSIUM(4, 3000, 10.0F, 5.0F, 5,
            () -> Ingredient.m_43929_(ModItems.TRANSIUM_INGOT.get())),

    LESBIUM(4, 3000, 10.0F, 5.0F, 5,
            () -> Ingredient.m_43929_(ModItems.LESBIUM_INGOT.get())),

    GAYIUM(4, 3000, 10.0F, 5.0F, 5,
            () -> Ingredient.m_43929_(ModItems.TRUE_GAYIUM_INGOT.get())),;

    private final int level, uses, enchantmentValue;

    private final float speed, damage;

    private final LazyLoadedValue<Ingredient> repairIngredient;

    /**
     * The parameter names differ from the field names: durability goes to uses, miningSpeed to
     * speed, and enchantability to enchantmentValue.
     */
    ModToolsMaterial(int level, int durability, float miningSpeed, float damage, int enchantability, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = durability;
        this.speed = miningSpeed;
        this.damage = damage;
        this.enchantmentValue = enchantability;
        // Holding the supplier in a LazyLoadedValue means the ModItems lookup runs only when the
        // repair ingredient is first requested, not while the enum constants are being built.
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    @Override
    public int m_6609_() {
        return this.uses;
    }

    @Override
    public float m_6624_() {
        return this.speed;
    }

    @Override
    public float m_6631_() {
        return this.damage;
    }

    @Override
    public int m_6604_() {
        return this.level;
    }

    @Override
    public int m_6601_() {
        return this.enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        // The first call runs the supplier, and later calls return the stored ingredient.
        return this.repairIngredient.m_13971_();
    }
}
