/*
 * Exposes one lazily created ArmorAbilityData as a Forge capability and saves it to and from a
 * CompoundTag. The capability getter, serializeNBT and deserializeNBT all reach the same instance
 * through createArmorAbilityData, so values loaded from NBT are the ones later capability lookups
 * see.
 */
package net.galrorex.prideoresmod.randomdata;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ArmorAbilityDataProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    /**
     * Resolved from the token's generic type; getCapability compares requests against it by
     * reference.
     */
    public static Capability<ArmorAbilityData> ARMOR_ABILITY_DATA = CapabilityManager.get(new CapabilityToken<>() {
    });

    private ArmorAbilityData armorAbilityData = null;
    private final LazyOptional<ArmorAbilityData> optional = LazyOptional.of(this::createArmorAbilityData);

    /**
     * Creates the data on the first call and returns that same instance on every later call, so
     * deserializing before any capability lookup still fills the object the LazyOptional hands
     * out.
     */
    private ArmorAbilityData createArmorAbilityData() {
        if (this.armorAbilityData == null) {
            this.armorAbilityData = new ArmorAbilityData();
        }
        return this.armorAbilityData;
    }
    @Override
    public CompoundTag serializeNBT() {
        final CompoundTag nbt = new CompoundTag();
        createArmorAbilityData().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        createArmorAbilityData().loadNBTData(nbt);
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ARMOR_ABILITY_DATA) {
            return optional.cast();
        }
        return LazyOptional.empty();
    }
}
