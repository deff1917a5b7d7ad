/*
 * Holds one armor ability choice and a tick counter, writes both into a CompoundTag under two keys
 * and reads them back, and copyFrom moves both values from another instance.
 */
package net.galrorex.prideoresmod.randomdata;

import net.minecraft.nbt.CompoundTag;

public class ArmorAbilityData {

    private final String NBT_TAG_KEY = "armor_ability";
    private final String NBT_TAG_TICK_KEY = "tick_wait";
    private CustomAbility customAbility = CustomAbility.NOTHING;
    private int tickWait = 0;
    public final int TICK_WAIT_DURATION = 25;
    public final int PARTICLE_DURATION = 20;


    public CustomAbility getCustomAbility() {
        return customAbility;
    }
    public void setCustomAbility(CustomAbility ability) {
        this.customAbility = ability;
    }

    public int getTickWait() {
        return tickWait;
    }
    public void setTickWait(int amount) {
        this.tickWait = amount;
    }

    public void copyFrom(ArmorAbilityData source) {
        this.customAbility = source.getCustomAbility();
        this.tickWait = source.getTickWait();
    }

    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128405_(NBT_TAG_KEY, customAbility.ordinal());
        nbt.m_128405_(NBT_TAG_TICK_KEY, tickWait);
    }

    public void loadNBTData(CompoundTag nbt) {
        // The stored ordinal indexes values(), so reordering or removing constants changes which
        // ability loads, and a stored index outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        customAbility = CustomAbility.values()[nbt.m_128451_(NBT_TAG_KEY)];
        tickWait = nbt.m_128451_(NBT_TAG_TICK_KEY);
    }

    public enum CustomAbility {
        NOTHING,
        TRANSIUM,
    }
}
