/*
 * Registers the anvil's menu type through a DeferredRegister, which register attaches to the given
 * event bus.
 */
package net.galrorex.prideoresmod.screen;

import net.galrorex.prideoresmod.PrideOresMod;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Menu types; the client builds each menu from the buffer NetworkHooks.openScreen sends.
 */
public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, PrideOresMod.MOD_ID);

    public static final RegistryObject<MenuType<MachineAnvilMenu>> MACHINE_ANVIL_MENU =
            MENUS.register("machine_anvil_menu", () -> IForgeMenuType.create(MachineAnvilMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
