/*
 * Carries no data. Its handler runs on the server for the sending player, calls DashProcedure, and
 * then restarts that player's ability wait.
 */
package net.galrorex.prideoresmod.networking.packet;

import java.util.function.Supplier;

import net.galrorex.prideoresmod.procedures.DashProcedure;
import net.galrorex.prideoresmod.randomdata.ArmorAbilityDataProvider;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * Sent when the dash key is pressed; the server dashes the player and starts the ability wait.
 */
public class JumpC2SPacket {
    /**
     * There is no payload, so both constructors and toByte leave the buffer untouched.
     */
    public JumpC2SPacket() {

    }

    public JumpC2SPacket(FriendlyByteBuf buf) {

    }

    public void toByte(FriendlyByteBuf buf) {

    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();

        // The work is queued onto the game thread instead of running on the network thread that
        // received the packet.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            DashProcedure.execute(player);
            player.getCapability(ArmorAbilityDataProvider.ARMOR_ABILITY_DATA).ifPresent(data -> {
                // Each packet sets the wait back to the full TICK_WAIT_DURATION, whatever it held
                // before.
                data.setTickWait(data.TICK_WAIT_DURATION);
            });
        });
        return true;
    }
}
