// Stand-in for Minecraft's sound events: the ones the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11667_ = new SoundEvent(new ResourceLocation("entity.player.attack.sweep"));
    public static final SoundEvent f_12514_ = new SoundEvent(new ResourceLocation("entity.arrow.hit"));
    public static final SoundEvent f_11679_ = new SoundEvent(new ResourceLocation("item.armor.equip_netherite"));
}
