/*
 * Carries a client-to-server request with no payload: the buffer constructor and toByte read and
 * write nothing, and handle does the work on the server. There it checks the sender's main-hand
 * item and cooldown, starts the cooldown, builds a QueeriumBladeProjectileEntity from the player
 * and level, sets its motion from a player vector combined with (4,2,4), and adds it to the level.
 */
package net.galrorex.prideoresmod.networking.packet;

import java.util.function.Supplier;

import net.galrorex.prideoresmod.item.custom.QueeriumBladeItem;
import net.galrorex.prideoresmod.projectiles.ModEntityInit;
import net.galrorex.prideoresmod.projectiles.custom.QueeriumBladeProjectileEntity;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class SpawnQueeriumProjectileC2SPacket {
    public SpawnQueeriumProjectileC2SPacket() {

    }

    public SpawnQueeriumProjectileC2SPacket(FriendlyByteBuf buf) {

    }

    public void toByte(FriendlyByteBuf buf) {

    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();

        // enqueueWork defers the lambda to the main server thread, so the player and level are
        // touched there rather than on the network thread.
        context.enqueueWork(()-> {
            //This is the server now!
            ServerPlayer player = context.getSender();
            // Only a player holding the blade in the main hand, off its cooldown, shoots.
            Item blade = player.m_21120_(InteractionHand.MAIN_HAND).m_41720_();
            if (!(blade instanceof QueeriumBladeItem) || player.m_36335_().m_41519_(blade)) return;
            // The cooldown starts before spawning, so a repeat packet arriving within
            // COOL_DOWN_MAX fails the check above and spawns nothing.
            player.m_36335_().m_41524_(blade, QueeriumBladeItem.COOL_DOWN_MAX);
            Level level = player.f_19853_;
            QueeriumBladeProjectileEntity arrow = new QueeriumBladeProjectileEntity(ModEntityInit.QUEERIUM_BLADE_PROJECTILE.get(),
                    player, level);
            Vec3 angle = player.m_20154_();
            angle = angle.m_82541_();
            angle = angle.m_82559_(new Vec3(4,2,4));
            arrow.m_20334_(angle.f_82479_,angle.f_82480_,angle.f_82481_);
            level.m_7967_(arrow);
        });
        // Returns true even when the queued check later rejects the shot.
        return true;
    }
}
