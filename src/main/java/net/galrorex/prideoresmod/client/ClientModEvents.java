/*
 * Client-only event handlers in two nested classes, one on the Forge bus and one on the mod bus. A
 * press of JUMPING_KEY while the stored ability is TRANSIUM and usable clears the use flag, sends
 * JumpC2SPacket and runs DashProcedure locally; the flag comes back only when the server's
 * RefreshArmourAbility reaches ClientPacketHandler. The mod-bus side registers the key mapping
 * and, during client setup, the item model properties, the machine anvil screen and the two
 * projectile renderers.
 */
package net.galrorex.prideoresmod.client;

import net.galrorex.prideoresmod.PrideOresMod;
import net.galrorex.prideoresmod.client.Screen.MachineAnvilScreen;
import net.galrorex.prideoresmod.client.render.QueeriumBladeProjectileRenderer;
import net.galrorex.prideoresmod.client.render.ThrownAsexuliteTridentRenderer;
import net.galrorex.prideoresmod.item.ModItems;
import net.galrorex.prideoresmod.networking.ModMessages;
import net.galrorex.prideoresmod.networking.packet.JumpC2SPacket;
import net.galrorex.prideoresmod.procedures.DashProcedure;
import net.galrorex.prideoresmod.projectiles.ModEntityInit;
import net.galrorex.prideoresmod.randomdata.ArmorAbilityData;
import net.galrorex.prideoresmod.screen.ModMenuTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ClientModEvents {

    @Mod.EventBusSubscriber(modid = PrideOresMod.MOD_ID, value = Dist.CLIENT)
    public static class ClientForgeEvents {

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event){
            // Checked on every key event, whichever key fired it; acts only when the mapping check
            // returns true.
            if(KeyBindings.JUMPING_KEY.m_90857_()){
                LocalPlayer player = Minecraft.m_91087_().f_91074_;
                // Both conditions are needed: the worn ability must be TRANSIUM and the cooldown
                // flag still set.
                if(ClientArmorAbility.getCustomAbility() == ArmorAbilityData.CustomAbility.TRANSIUM && ClientArmorAbility.canUseAbility()){
                    // Cleared before sending, so further presses do nothing until the server
                    // refresh sets the flag back to true.
                    ClientArmorAbility.setCanUseAbility(false);
                    ModMessages.sendToServer(new JumpC2SPacket());
                    // The dash runs on the client player immediately, alongside the packet that
                    // tells the server.
                    DashProcedure.execute(player);
                }
            }
        }
    }

    /**
     * Registration and setup events fire on the mod bus, hence the separate class from the
     * Forge-bus input handler.
     */
    @Mod.EventBusSubscriber(modid = PrideOresMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModBusEvents {

        @SubscribeEvent
        public static void onKeyRegister(final RegisterKeyMappingsEvent event) {
            // A mapping not registered here is absent from the controls screen and never reports
            // presses.
            event.register(KeyBindings.JUMPING_KEY);
        }


        @SubscribeEvent
        public static void setup(final FMLClientSetupEvent event) {
            // Client setup also runs in parallel, so the item property registration is queued onto
            // the main thread.
            event.enqueueWork(() -> {
                // Registers the "power" property that the pickaxe's item model can read; per the
                // lambda, a stack with "Uses" equal to 2 gives 0.
                ItemProperties.register(ModItems.TRANSIUM_PICKAXE.get(), new ResourceLocation(PrideOresMod.MOD_ID, "power"),
                        (stack, level, living, id) -> {
                            // Returns 1 only when "Uses" is exactly 1 and the item is held by an
                            // entity.
                            return (living != null && stack.m_41784_().m_128451_("Uses") == 1) ? 1 : 0;
                        });

                ItemProperties.register(ModItems.GAYIUM_SHOVEL.get(), new ResourceLocation(PrideOresMod.MOD_ID, "state"),
                        (stack, level, living, id) -> {
                            // Returns 1 while "State" is false or absent, because a missing
                            // boolean reads as false.
                            return (living != null && stack.m_41784_().m_128471_("State") == false) ? 1 : 0;
                        });



            });

            // Init Registry Menu Screens
            MenuScreens.m_96206_(ModMenuTypes.MACHINE_ANVIL_MENU.get(), MachineAnvilScreen::new);

            // Binds each projectile entity type to the renderer constructor used when that entity
            // is drawn.
            EntityRenderers.m_174036_(ModEntityInit.THROWN_ASEXULITE_TRIDENT.get(), ThrownAsexuliteTridentRenderer::new);
            EntityRenderers.m_174036_(ModEntityInit.QUEERIUM_BLADE_PROJECTILE.get(), QueeriumBladeProjectileRenderer::new);

        }
    }

}
