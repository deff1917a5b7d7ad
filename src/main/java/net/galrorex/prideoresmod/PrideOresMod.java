/*
 * Entry point for the mod, constructed by the loader with its loading context. The constructor
 * attaches every deferred register to the mod event bus, adds commonSetup as a listener and calls
 * initialize. commonSetup queues work that adds the three potted flowers to a vanilla pot block
 * and registers the network messages. initialize runs the GeckoLib setup behind a synchronized
 * flag check, so repeat calls skip it.
 */
package net.galrorex.prideoresmod;

import net.galrorex.prideoresmod.block.ModBlocks;
import net.galrorex.prideoresmod.block.entity.ModBlockEntities;
import net.galrorex.prideoresmod.item.ModItems;
import net.galrorex.prideoresmod.networking.ModMessages;
import net.galrorex.prideoresmod.projectiles.ModEntityInit;
import net.galrorex.prideoresmod.recipe.ModRecipes;
import net.galrorex.prideoresmod.screen.ModMenuTypes;
import net.galrorex.prideoresmod.world.feature.ModConfigureFeatures;
import net.galrorex.prideoresmod.world.feature.ModPlacedFeatures;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib3.network.GeckoLibNetwork;
import software.bernie.geckolib3.resource.ResourceListener;

@Mod("prideoresmod")
public class PrideOresMod {
    public static final String MOD_ID = "prideoresmod";
    /**
     * Read and written only inside the synchronized initialize; once true, later calls skip the
     * GeckoLib setup.
     */
    public static volatile boolean hasInitialized = false;
    public static boolean DISABLE_NETWORKING = false;

    public PrideOresMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);

        ModConfigureFeatures.register(modEventBus);
        ModPlacedFeatures.register(modEventBus);
        ModBlockEntities.register(modEventBus);

        ModEntityInit.ENTITY_TYPES.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModRecipes.register(modEventBus);

        // Setup events run in parallel across mods, so commonSetup hands its registry-touching
        // work to enqueueWork.
        modEventBus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(this);

        initialize();
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // addPlant maps each flower's registry id to its potted block, so using that flower on the
        // pot yields the matching potted variant declared in ModBlocks.
        event.enqueueWork(() -> {
            ((FlowerPotBlock) Blocks.f_50276_).addPlant(ModBlocks.FEM_FLOWER.getId(), ModBlocks.POTTED_FEM_FLOWER);
            ((FlowerPotBlock) Blocks.f_50276_).addPlant(ModBlocks.MASC_FLOWER.getId(), ModBlocks.POTTED_MASC_FLOWER);
            ((FlowerPotBlock) Blocks.f_50276_).addPlant(ModBlocks.ENBY_FLOWER.getId(), ModBlocks.POTTED_ENBY_FLOWER);
            // Message registration sits in the same queued task, so it runs on the main thread
            // after the pot mappings.
            ModMessages.register();
        });
    }

    /**
     * synchronized plus the flag check lets several callers reach this while the body runs at most
     * once.
     */
    public static synchronized void initialize() {
        if (!hasInitialized) {

            // The reload listener is client-only; on a dedicated server this call does nothing.
            DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> ResourceListener::registerReloadListener);

            GeckoLibNetwork.initialize();
        }

        hasInitialized = true;
    }
}
