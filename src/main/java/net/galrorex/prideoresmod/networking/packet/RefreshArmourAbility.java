/*
 * Carries one boolean from server to client. The handler queues the client-side work and passes
 * the packet to ClientPacketHandler.handleRefreshAbilityMessage.
 */
package net.galrorex.prideoresmod.networking.packet;

import java.util.function.Supplier;

import net.galrorex.prideoresmod.client.ClientPacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells the client whether the armour ability may be used again; the server sends true when the
 * wait is over.
 */
public class RefreshArmourAbility {
    public final boolean refresh;

    public RefreshArmourAbility(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Reads exactly the one boolean toByte writes, so the two must stay in step.
     */
    public RefreshArmourAbility(FriendlyByteBuf buf) {
        this.refresh = buf.readBoolean();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.writeBoolean(refresh);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();

        context.enqueueWork(() -> {
            // Guarded by Dist.CLIENT, the call to ClientPacketHandler is skipped on a dedicated
            // server.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientPacketHandler.handleRefreshAbilityMessage(this, supplier));
        });
        return true;
    }
}
