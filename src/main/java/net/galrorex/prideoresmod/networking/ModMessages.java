/*
 * Creates the one SimpleChannel the mod sends its packets on. It registers all four packet
 * classes, each with its encoder, decoding constructor and handler. register has to run before the
 * send helpers are used with these packet classes.
 */
package net.galrorex.prideoresmod.networking;

import net.galrorex.prideoresmod.PrideOresMod;
import net.galrorex.prideoresmod.networking.packet.ArmourAbilityUpdateS2C;
import net.galrorex.prideoresmod.networking.packet.JumpC2SPacket;
import net.galrorex.prideoresmod.networking.packet.RefreshArmourAbility;
import net.galrorex.prideoresmod.networking.packet.SpawnQueeriumProjectileC2SPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's network channel. Every packet gets its id from the order of the calls in register, so
 * client and server must register them in the same order.
 */
public class ModMessages {
    /**
     * The protocol version is "1.0", and both acceptance checks return true for any version
     * string, so a peer is never turned away over its version.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(PrideOresMod.MOD_ID, "messages"), () -> "1.0", s -> true, s -> true);

    /**
     * Shared counter: each registerMessage call takes the current value and then bumps it. This
     * gives JumpC2SPacket 0, SpawnQueeriumProjectileC2SPacket 1, ArmourAbilityUpdateS2C 2 and
     * RefreshArmourAbility 3.
     */
    private static int packetId = 0;

    public static void register() {
        INSTANCE.registerMessage(packetId++, JumpC2SPacket.class,
                JumpC2SPacket::toByte, JumpC2SPacket::new, JumpC2SPacket::handle);
        INSTANCE.registerMessage(packetId++, SpawnQueeriumProjectileC2SPacket.class,
                SpawnQueeriumProjectileC2SPacket::toByte, SpawnQueeriumProjectileC2SPacket::new, SpawnQueeriumProjectileC2SPacket::handle);
        INSTANCE.registerMessage(packetId++, ArmourAbilityUpdateS2C.class,
                ArmourAbilityUpdateS2C::toByte, ArmourAbilityUpdateS2C::new, ArmourAbilityUpdateS2C::handle);
        INSTANCE.registerMessage(packetId++, RefreshArmourAbility.class,
                RefreshArmourAbility::toByte, RefreshArmourAbility::new, RefreshArmourAbility::handle);
    }

    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    /**
     * Routes the message to that one player's connection only.
     */
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
