/*
 * Client-side handlers for two server packets, each copying one field of the decoded message into
 * ClientArmorAbility. The ability update replaces the stored ability, and the refresh sets whether
 * the ability can be used again.
 */
package net.galrorex.prideoresmod.client;

import java.util.function.Supplier;

import net.galrorex.prideoresmod.networking.packet.ArmourAbilityUpdateS2C;
import net.galrorex.prideoresmod.networking.packet.RefreshArmourAbility;
import net.minecraftforge.network.NetworkEvent;

public class ClientPacketHandler {

    public static void handleAbilityUpdateMessage(ArmourAbilityUpdateS2C msg, Supplier<NetworkEvent.Context> ctx) {
        // Which set overload runs depends on the declared type of armourAbility.
        ClientArmorAbility.set(msg.armourAbility);
    }

    public static void handleRefreshAbilityMessage(RefreshArmourAbility msg, Supplier<NetworkEvent.Context> ctx) {
        // This is what turns the flag back on after the key handler has cleared it.
        ClientArmorAbility.setCanUseAbility(msg.refresh);
    }

}
