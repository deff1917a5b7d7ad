/*
 * Keeps a player's armor-ability capability in step with whether they wear all four Transium
 * pieces, and tells that player's client about each change. In onArmorTick, for a ServerPlayer, a
 * full set moves the stored ability to TRANSIUM and anything less moves it to NOTHING. Each change
 * sends an ArmourAbilityUpdateS2C holding the new ability's ordinal, then updates the capability.
 * Because the stored value is compared first, a packet goes out only on a change, not on every
 * tick.
 */
package net.galrorex.prideoresmod.item.custom;

import java.util.List;

import net.galrorex.prideoresmod.item.ModItems;
import net.galrorex.prideoresmod.networking.ModMessages;
import net.galrorex.prideoresmod.networking.packet.ArmourAbilityUpdateS2C;
import net.galrorex.prideoresmod.randomdata.ArmorAbilityData;
import net.galrorex.prideoresmod.randomdata.ArmorAbilityDataProvider;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TransiumArmor extends ArmorItem {
    public TransiumArmor(ArmorMaterial material, EquipmentSlot equipmentSlot, Item.Properties properties) {
        super(material, equipmentSlot, properties);
    }

    @Override
    public void m_7373_(ItemStack itemStack, @Nullable Level level, List<Component> components, TooltipFlag tooltipFlag) {
        // Unlike the other tooltips in this package, this line is white rather than gray.
        components.add(Component.m_237113_("Equip full Transium Armor Set to dash. Defaults to <R>").m_130940_(ChatFormatting.WHITE));
        super.m_7373_(itemStack, level, components, tooltipFlag);
    }

    public void onArmorTick(ItemStack stack, Level level, Player player) {

        if (level.f_46443_) {
            // Nothing runs when level.f_46443_ is true, so the capability and packets are handled
            // only on the other side.
            return;
        }
        // The pattern binding supplies the ServerPlayer that the packet is addressed to.
        if (player instanceof ServerPlayer serverPlayer) {

            boolean fullSet = haveFullSet(player);

            // This check runs for each worn piece every tick. After the first piece records the
            // change, the comparisons below stop repeat packets.
            if (fullSet) {

                // ifPresent skips any player without the capability, so nothing is stored or sent
                // for them.
                player.getCapability(ArmorAbilityDataProvider.ARMOR_ABILITY_DATA).ifPresent(abilityData -> {
                    if (abilityData.getCustomAbility() != ArmorAbilityData.CustomAbility.TRANSIUM) {
                        // The enum ordinal is what gets sent, so reordering CustomAbility would
                        // change the number the client receives for each ability.
                        ModMessages.sendToPlayer(new ArmourAbilityUpdateS2C(ArmorAbilityData.CustomAbility.TRANSIUM.ordinal()), serverPlayer);
                        abilityData.setCustomAbility(ArmorAbilityData.CustomAbility.TRANSIUM);
                    }
                });


            } else {

                player.getCapability(ArmorAbilityDataProvider.ARMOR_ABILITY_DATA).ifPresent(abilityData -> {
                    // Any stored ability other than NOTHING is reset here, not only TRANSIUM.
                    if (abilityData.getCustomAbility() != ArmorAbilityData.CustomAbility.NOTHING) {
                        ModMessages.sendToPlayer(new ArmourAbilityUpdateS2C(ArmorAbilityData.CustomAbility.NOTHING.ordinal()), serverPlayer);
                        abilityData.setCustomAbility(ArmorAbilityData.CustomAbility.NOTHING);
                    }
                });

            }
        }
    }

    /**
     * Returns true only when all four slots hold exactly the matching Transium item; a different
     * piece or an empty slot makes it false.
     */
    public boolean haveFullSet(Player player) {
        return
                player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.TRANSIUM_HELMET.get() &&
                        player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.TRANSIUM_CHESPLATE.get() &&
                        player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.TRANSIUM_LEGGINGS.get() &&
                        player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.TRANSIUM_BOOTS.get();
    }
}
