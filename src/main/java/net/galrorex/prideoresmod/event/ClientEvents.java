package net.galrorex.prideoresmod.event;

import net.galrorex.prideoresmod.PrideOresMod;
import net.galrorex.prideoresmod.networking.ModMessages;
import net.galrorex.prideoresmod.networking.packet.JumpC2SPacket;
import net.galrorex.prideoresmod.procedures.DashProcedure;
import net.galrorex.prideoresmod.randomdata.ArmorAbilityData;
import net.galrorex.prideoresmod.util.KeyBinding;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ClientEvents {
    @Mod.EventBusSubscriber(modid = PrideOresMod.MOD_ID, value = Dist.CLIENT)
    public static class ClientForgeEvents {

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            // Fires on any key input while the jump key is held and the transium ability is
            // active; this shown code never checks tickWait.
            if (KeyBinding.JUMPING_KEY.m_90859_() && (ArmorAbilityData.instance.getCustomAbility() == ArmorAbilityData.CustomAbility.TRANSIUM)) {
                Player player;
                player = Minecraft.m_91087_().f_91074_;
                // The server is told about the dash by packet, while the client moves its own
                // player at once so the motion shows without waiting.
                ModMessages.sendToServer(new JumpC2SPacket());
                DashProcedure.execute(player);
                // 20 ticks, about one second at the standard 20 ticks per second, during which the
                // particle trail in ModEvents plays.
                ArmorAbilityData.instance.applyWait(20);
            }
        }
    }

    /**
     * Key mappings must be registered on the mod bus, apart from the Forge-bus input handler
     * above.
     */
    @Mod.EventBusSubscriber(modid = PrideOresMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModBusEvents {

        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            event.register(KeyBinding.JUMPING_KEY);
        }

        @SubscribeEvent
        public static void registerGUIOverlays(RegisterGuiOverlaysEvent event) {
        }
    }
}
