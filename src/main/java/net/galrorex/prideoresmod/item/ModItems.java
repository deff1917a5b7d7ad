/*
 * Declares the mod's items as deferred registry entries in the prideoresmod namespace. Each field
 * holds a supplier that Forge runs during item registration, once register has handed the
 * DeferredRegister to the event bus; before then a field's get() has no value. Every item goes
 * into the same creative tab. The armor and tool entries wrap the mod's own item classes, which
 * take a material from ModArmorMaterial or ModToolsMaterial, an equipment slot, or a pair of
 * numbers.
 */
package net.galrorex.prideoresmod.item;

import net.galrorex.prideoresmod.block.ModBlocks;
import net.galrorex.prideoresmod.item.custom.AsexuliteTrident;
import net.galrorex.prideoresmod.item.custom.GayiumShovel;
import net.galrorex.prideoresmod.item.custom.LesbiumAxe;
import net.galrorex.prideoresmod.item.custom.ModArmorMaterial;
import net.galrorex.prideoresmod.item.custom.ModToolsMaterial;
import net.galrorex.prideoresmod.item.custom.QueeriumArmor;
import net.galrorex.prideoresmod.item.custom.QueeriumBladeItem;
import net.galrorex.prideoresmod.item.custom.TransiumArmor;
import net.galrorex.prideoresmod.item.custom.TransiumPickaxe;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Every entry's id becomes prideoresmod:<name>, and models, recipes and loot tables look the
     * item up by that id.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "prideoresmod");

    /**
     * The seeds place GARLIC_CROP. The block is looked up inside the supplier, so it must already
     * be registered; Forge registers blocks before items.
     */
    public static final RegistryObject<Item> GARLIC_SEEDS = ITEMS.register("garlic_seeds",
            () -> new ItemNameBlockItem(ModBlocks.GARLIC_CROP.get(), new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    /**
     * The food builder gets 1 and 1f for raw garlic and then builds the properties.
     */
    public static final RegistryObject<Item> GARLIC = ITEMS.register("garlic",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)
                    .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(1f).m_38767_())));

    /**
     * Garlic bread uses the same builder with 7 and 8f, the largest values in this class.
     */
    public static final RegistryObject<Item> GARLIC_BREAD = ITEMS.register("garlic_bread",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)
                    .m_41489_(new FoodProperties.Builder().m_38760_(7).m_38758_(8f).m_38767_())));

    /**
     * The ingots and raw ores are plain items with no behaviour of their own, used only as
     * ingredients in recipes and loot.
     */
    public static final RegistryObject<Item> GAYIUM_INGOT = ITEMS.register("gayium_ingot",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> RAW_GAYIUM = ITEMS.register("raw_gayium",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));


    public static final RegistryObject<Item> TRANSIUM_INGOT = ITEMS.register("transium_ingot",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> RAW_TRANSIUM = ITEMS.register("raw_transium",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> ASEXULITE_INGOT = ITEMS.register("asexulite_ingot",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    /**
     * True gayium is a separate item from gayium, with its own id.
     */
    public static final RegistryObject<Item> TRUE_GAYIUM_INGOT = ITEMS.register("true_gayium_ingot",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> LESBIUM_INGOT = ITEMS.register("lesbium_ingot",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));


    // ARMOR
    public static final RegistryObject<Item> TRANSIUM_HELMET = ITEMS.register("transium_helmet",
            () -> new TransiumArmor(ModArmorMaterial.TRANSIUM, EquipmentSlot.HEAD,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    /**
     * The registry id is transium_chestplate while the field is TRANSIUM_CHESPLATE. Data files use
     * the id string, and Java code uses the field.
     */
    public static final RegistryObject<Item> TRANSIUM_CHESPLATE = ITEMS.register("transium_chestplate",
            () -> new TransiumArmor(ModArmorMaterial.TRANSIUM, EquipmentSlot.CHEST,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> TRANSIUM_LEGGINGS = ITEMS.register("transium_leggings",
            () -> new TransiumArmor(ModArmorMaterial.TRANSIUM, EquipmentSlot.LEGS,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> TRANSIUM_BOOTS = ITEMS.register("transium_boots",
            () -> new TransiumArmor(ModArmorMaterial.TRANSIUM, EquipmentSlot.FEET,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    /**
     * The queerium set repeats the transium pattern with QueeriumArmor, covering the same four
     * slots.
     */
    public static final RegistryObject<Item> QUEERIUM_HELMET = ITEMS.register("queerium_helmet",
            () -> new QueeriumArmor(ModArmorMaterial.QUEERIUM, EquipmentSlot.HEAD,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> QUEERIUM_CHESPLATE = ITEMS.register("queerium_chestplate",
            () -> new QueeriumArmor(ModArmorMaterial.QUEERIUM, EquipmentSlot.CHEST,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> QUEERIUM_LEGGINGS = ITEMS.register("queerium_leggings",
            () -> new QueeriumArmor(ModArmorMaterial.QUEERIUM, EquipmentSlot.LEGS,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> QUEERIUM_BOOTS = ITEMS.register("queerium_boots",
            () -> new QueeriumArmor(ModArmorMaterial.QUEERIUM, EquipmentSlot.FEET,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));


    /**
     * Alongside the material, the blade passes 6 and -1.5F to its item class.
     */
    public static final RegistryObject<Item> QUEERIUM_BLADE = ITEMS.register("queerium_blade",
            () -> new QueeriumBladeItem(ModToolsMaterial.QUEERIUM, 6, -1.5F,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    /**
     * The pickaxe, axe and shovel each pass 0 and -1.5F with their material, so only the material
     * differs among them.
     */
    public static final RegistryObject<Item> TRANSIUM_PICKAXE = ITEMS.register("transium_pickaxe",
            () -> new TransiumPickaxe(ModToolsMaterial.TRANSIUM, 0, -1.5F,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> LESBIUM_AXE = ITEMS.register("lesbium_axe",
            () -> new LesbiumAxe(ModToolsMaterial.LESBIUM, 0, -1.5F,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));

    public static final RegistryObject<Item> GAYIUM_SHOVEL = ITEMS.register("gayium_shovel",
            () -> new GayiumShovel(ModToolsMaterial.GAYIUM, 0, -1.5F,
                    new Item.Properties().m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));



    /**
     * The trident takes no material and gets 250 through m_41503_ before its creative tab is set.
     */
    public static final RegistryObject<Item> ASEXULITE_TRIDENT = ITEMS.register("asexulite_trident",
            () -> new AsexuliteTrident(new Item.Properties().m_41503_(250)
                    .m_41491_(ModCreativeModeTab.PRIDE_ORES_TAB)));





    /**
     * Call this once, during mod construction, with the bus that fires registry events. Without it
     * no entry here is ever created, and every get() on these fields fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
