/*
 * Client-side static store of the local player's armour ability and of whether it may be used now.
 * ClientPacketHandler writes both from server packets, and the key handler in ClientModEvents
 * reads them and clears the use flag.
 */
package net.galrorex.prideoresmod.client;

import net.galrorex.prideoresmod.randomdata.ArmorAbilityData.CustomAbility;

public class ClientArmorAbility {
    private static CustomAbility ability = CustomAbility.NOTHING;
    /**
     * Starts true, so a dash is possible before the server has sent any refresh.
     */
    private static boolean canUseAbility = true;

    public static void set(CustomAbility ability){
        ClientArmorAbility.ability = ability;
    }

    public static void set(int ability){
        // The int is an ordinal into CustomAbility.values(); a value outside that range throws
        // ArrayIndexOutOfBoundsException.
        ClientArmorAbility.ability = CustomAbility.values()[ability];
    }

    public static CustomAbility getCustomAbility(){
        return ability;
    }

    public static boolean canUseAbility(){
        return canUseAbility;
    }

    public static void setCanUseAbility(boolean canUse){
        canUseAbility = canUse;
    }
}
