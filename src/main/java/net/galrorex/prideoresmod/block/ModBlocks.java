/*
 * Declares the mod's blocks through one DeferredRegister, where each static field holds a
 * RegistryObject whose supplier builds the block only when the registry event fires. Blocks added
 * through registerBlock also get a same-named BlockItem in ModItems.ITEMS, placed in the mod's
 * creative tab. The crop and the potted flowers are registered on BLOCKS directly, so they have no
 * item of their own. register must be given the mod event bus once, as the PrideOresMod
 * constructor does, or none of these entries are created.
 */
package net.galrorex.prideoresmod.block;

import java.util.function.Supplier;

import net.galrorex.prideoresmod.PrideOresMod;
import net.galrorex.prideoresmod.block.custom.GarlicCropBlock;
import net.galrorex.prideoresmod.block.custom.MachineAnvilBlock;
import net.galrorex.prideoresmod.item.ModCreativeModeTab;
import net.galrorex.prideoresmod.item.ModItems;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {

    /**
     * Entries are namespaced by MOD_ID, so "gayium_ore" becomes prideoresmod:gayium_ore.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, PrideOresMod.MOD_ID);

    /**
     * No block item here; GarlicCropBlock names ModItems.GARLIC_SEEDS as its seed item, and
     * planting comes from that item. Properties are copied from a vanilla block.
     */
    public static final RegistryObject<Block> GARLIC_CROP = BLOCKS.register("garlic_crop",
            () -> new GarlicCropBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50092_)));

    /**
     * FlowerBlock takes a vanilla mob effect and the number 4 for its effect duration; the masc
     * and enby flowers use the same values.
     */
    public static final RegistryObject<Block> FEM_FLOWER = registerBlock("fem_flower",
            () -> new FlowerBlock(MobEffects.f_19619_, 4, BlockBehaviour.Properties.m_60926_(Blocks.f_50111_)), ModCreativeModeTab.PRIDE_ORES_TAB);
    /**
     * The pot takes suppliers for the empty pot and for the flower; passing the RegistryObject
     * FEM_FLOWER works because it is resolved later, but the field must already be declared above.
     * commonSetup adds the reverse mapping from flower to this block.
     */
    public static final RegistryObject<Block> POTTED_FEM_FLOWER = BLOCKS.register("potted_fem_flower",
            () -> new FlowerPotBlock(() -> ((FlowerPotBlock)Blocks.f_50276_), ModBlocks.FEM_FLOWER,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50111_)));

    /**
     * Same flower and potted-flower pattern as the fem pair, with its own registry names.
     */
    public static final RegistryObject<Block> MASC_FLOWER = registerBlock("masc_flower",
            () -> new FlowerBlock(MobEffects.f_19619_, 4, BlockBehaviour.Properties.m_60926_(Blocks.f_50111_)), ModCreativeModeTab.PRIDE_ORES_TAB);
    public static final RegistryObject<Block> POTTED_MASC_FLOWER = BLOCKS.register("potted_masc_flower",
            () -> new FlowerPotBlock(() -> ((FlowerPotBlock)Blocks.f_50276_), ModBlocks.MASC_FLOWER,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50111_)));

    public static final RegistryObject<Block> ENBY_FLOWER = registerBlock("enby_flower",
            () -> new FlowerBlock(MobEffects.f_19619_, 4, BlockBehaviour.Properties.m_60926_(Blocks.f_50111_)), ModCreativeModeTab.PRIDE_ORES_TAB);
    public static final RegistryObject<Block> POTTED_ENBY_FLOWER = BLOCKS.register("potted_enby_flower",
            () -> new FlowerPotBlock(() -> ((FlowerPotBlock)Blocks.f_50276_), ModBlocks.ENBY_FLOWER,
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50111_)));


    /**
     * Built with a different material and strength from the metal blocks, and with one extra
     * property call, m_60955_.
     */
    public static final RegistryObject<Block> MACHINE_ANVIL_BLOCK = registerBlock("machine_anvil_block",
            () -> new MachineAnvilBlock(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(3.0f).m_60999_().m_60955_()),
            ModCreativeModeTab.PRIDE_ORES_TAB);


    /**
     * The registry name, not the field name, is what the game saves, so the field's spelling can
     * change without affecting worlds.
     */
    public static final RegistryObject<Block> GAYIUM_BlOCK = registerBlock("gayium_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6.0f).m_60999_()),
            ModCreativeModeTab.PRIDE_ORES_TAB);
    /**
     * DropExperienceBlock takes an experience range, here built from 3 and 7 by
     * UniformInt.m_146622_; TRANSIUM_ORE uses the same range.
     */
    public static final RegistryObject<Block> GAYIUM_ORE = registerBlock("gayium_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6.0f).m_60999_(),
                    UniformInt.m_146622_(3, 7)), ModCreativeModeTab.PRIDE_ORES_TAB);

    public static final RegistryObject<Block> TRANSIUM_BLOCK = registerBlock("transium_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6.0f).m_60999_()),
            ModCreativeModeTab.PRIDE_ORES_TAB);
    public static final RegistryObject<Block> TRANSIUM_ORE = registerBlock("transium_ore",
            () -> new DropExperienceBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6.0f).m_60999_(),
            UniformInt.m_146622_(3, 7)), ModCreativeModeTab.PRIDE_ORES_TAB);


    /**
     * These three storage blocks share the metal block properties and have no ore of their own in
     * this file.
     */
    public static final RegistryObject<Block> TRUE_GAYIUM_BlOCK = registerBlock("true_gayium_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6.0f).m_60999_()),
            ModCreativeModeTab.PRIDE_ORES_TAB);

    public static final RegistryObject<Block> LESBIUM_BLOCK = registerBlock("lesbium_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6.0f).m_60999_()),
            ModCreativeModeTab.PRIDE_ORES_TAB);

    public static final RegistryObject<Block> ASEXULITE_BLOCK = registerBlock("asexulite_block",
            () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6.0f).m_60999_()),
            ModCreativeModeTab.PRIDE_ORES_TAB);


    // Deferred Registry code
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab) {
        // The returned RegistryObject is only a handle; get() on it fails until the block registry
        // event has run.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The item is registered under the same name as the block, so block and item share one id.
        registerBlockItem(name, toReturn, tab);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, CreativeModeTab tab) {
        // block.get() runs inside the supplier, at item registration, which Forge fires after the
        // block registry is filled, so the block exists by then.
        return ModItems.ITEMS.register(name,
                () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }

    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

}
