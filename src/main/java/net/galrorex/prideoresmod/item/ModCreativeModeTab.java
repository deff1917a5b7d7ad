package net.galrorex.prideoresmod.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

/**
 * The mod's single creative tab, shown with a gayium ingot icon.
 */
public class ModCreativeModeTab {
    /**
     * The icon stack is built inside m_6976_, so ModItems.GAYIUM_INGOT is read only when the tab
     * asks for it, not when this class loads.
     */
    public static final CreativeModeTab PRIDE_ORES_TAB = new CreativeModeTab("prideorestab") {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItems.GAYIUM_INGOT.get());
        }
    };
}
