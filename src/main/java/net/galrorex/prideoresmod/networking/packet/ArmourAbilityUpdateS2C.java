package net.galrorex.prideoresmod.networking.packet;

import java.util.function.Supplier;

import net.galrorex.prideoresmod.client.ClientPacketHandler;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells the client which armour ability the player has, as the ordinal of CustomAbility.
 */
public class ArmourAbilityUpdateS2C {
    /**
     * Ordinal of CustomAbility, so reordering that enum changes what each sent value means.
     */
    public final int armourAbility;

    public ArmourAbilityUpdateS2C(int armourAbility) {
        this.armourAbility = armourAbility;
    }

    public ArmourAbilityUpdateS2C(FriendlyByteBuf buf) {
        // Reads the single int that toByte writes; the two must stay in step.
        this.armourAbility = buf.readInt();
    }

    public void toByte(FriendlyByteBuf buf) {
        buf.writeInt(armourAbility);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();

        context.enqueueWork(() -> {
            // Only the physical client runs this, so ClientPacketHandler is never loaded on a server.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientPacketHandler.handleAbilityUpdateMessage(this, supplier));
        });
        // Returning true marks the packet as handled.
        return true;
    }
}
