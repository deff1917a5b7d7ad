/*
 * Gives each armor piece a tooltip and, when a player wears all four Queerium pieces, draws a
 * six-colour dust trail at the player. onArmorTick acts only when level.f_46443_ is true, and only
 * the boots draw. As a result the trail is spawned once per tick rather than once for each worn
 * piece. tickCount and prevAngle are fields on the item instance, so every stack of the same item
 * shares them.
 */
package net.galrorex.prideoresmod.item.custom;

import com.mojang.math.Vector3f;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.galrorex.prideoresmod.item.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class QueeriumArmor extends ArmorItem {
    /**
     * Holds six RGB colours with components from 0 to 1, one for each trail layer from top to
     * bottom. The constructor fills the list in that order.
     */
    List<Vector3f> colors;

    public QueeriumArmor(ArmorMaterial material, EquipmentSlot equipmentSlot, Item.Properties properties) {
        super(material, equipmentSlot, properties);

        colors = new ArrayList<>();

        colors.add(new Vector3f(1.0f, 0.4f, 0.4f));
        colors.add(new Vector3f(1.0f, 0.6117647f, 0.2627451f));
        colors.add(new Vector3f(1.0f, 0.9882353f, 0.2627451f));
        colors.add(new Vector3f(0.43137255f, 1.0f, 0.2627451f));
        colors.add(new Vector3f(0.2627451f, 1.0f, 0.9764706f));
        colors.add(new Vector3f(0.8901961f, 0.34901962f, 1.0f));
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> components, TooltipFlag tooltipFlag) {
        components.add(Component.m_237113_("Equip full Queerium Armor Set for rainbow trail.").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(itemStack, level, components, tooltipFlag);
    }

    public void onArmorTick(ItemStack stack, Level level, Player player) {
        if (level.f_46443_) {
            // tickCount counts 0 to 20 and wraps; since the modulo is 1, the trail is spawned every
            // tick anyway.
            tickCount++;

            // The full-set check runs every tick for each piece, before the boots test narrows it
            // down.
            boolean fullSet = haveFullSet(player);

            // Requiring the stack to be the boots means the helmet, chestplate and leggings ticks
            // draw nothing.
            if (fullSet && stack.m_41720_() == ModItems.QUEERIUM_BOOTS.get() && tickCount % 1 == 0) {

                Vec3 angle = player.m_20154_();
                // The y part is zeroed before m_82541_ and m_82548_ run. For example, a facing of
                // (0.6, -0.8, 0) becomes (0.6, 0, 0) first.
                angle = new Vec3(angle.f_82479_, 0, angle.f_82481_);
                angle = angle.m_82541_();
                angle = angle.m_82548_();
                // Looking straight up or down leaves no horizontal direction, so reuse the last one
                if (angle.f_82479_ <= 0.001 && angle.f_82481_ <= 0.001 && angle.f_82479_ >= -0.001 && angle.f_82481_ >= -0.001) {
                    // prevAngle starts as the zero vector, so until a usable direction is seen the
                    // trail sits directly at the player's x and z.
                    angle = prevAngle;
                } else {
                    prevAngle = angle;
                }

                // All six puffs share the same x and z offset and step down by 0.2, from 1.3 to
                // 0.3 above the player's y. Each has size 2.0 and a y speed of -0.2.
                level.m_7106_(new DustParticleOptions(colors.get(0), 2.0F), player.m_20185_() + angle.f_82479_, player.m_20186_() + 1.3 + angle.f_82480_, player.m_20189_() + angle.f_82481_, 0, -0.2F, 0);
                level.m_7106_(new DustParticleOptions(colors.get(1), 2.0F), player.m_20185_() + angle.f_82479_, player.m_20186_() + 1.1 + angle.f_82480_, player.m_20189_() + angle.f_82481_, 0, -0.2F, 0);
                level.m_7106_(new DustParticleOptions(colors.get(2), 2.0F), player.m_20185_() + angle.f_82479_, player.m_20186_() + 0.9 + angle.f_82480_, player.m_20189_() + angle.f_82481_, 0, -0.2F, 0);
                level.m_7106_(new DustParticleOptions(colors.get(3), 2.0F), player.m_20185_() + angle.f_82479_, player.m_20186_() + 0.7 + angle.f_82480_, player.m_20189_() + angle.f_82481_, 0, -0.2F, 0);
                level.m_7106_(new DustParticleOptions(colors.get(4), 2.0F), player.m_20185_() + angle.f_82479_, player.m_20186_() + 0.5 + angle.f_82480_, player.m_20189_() + angle.f_82481_, 0, -0.2F, 0);
                level.m_7106_(new DustParticleOptions(colors.get(5), 2.0F), player.m_20185_() + angle.f_82479_, player.m_20186_() + 0.3 + angle.f_82480_, player.m_20189_() + angle.f_82481_, 0, -0.2F, 0);

            }
            if (tickCount == 20) {
                // Resetting at 20 keeps tickCount in the range 0 to 20.
                tickCount = 0;
            }
        }
    }

    /**
     * Returns true only when all four slots hold exactly the matching Queerium item; a different
     * piece or an empty slot makes it false.
     */
    public boolean haveFullSet(Player player) {
        return
                player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.QUEERIUM_HELMET.get() &&
                player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.QUEERIUM_CHESPLATE.get() &&
                player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.QUEERIUM_LEGGINGS.get() &&
                player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.QUEERIUM_BOOTS.get();
    }

    Random test = new Random();
    int tickCount = 0;
    /**
     * This starting value is used when the first ticks have no horizontal facing.
     */
    Vec3 prevAngle = new Vec3(0, 0, 0);
}
