/*
 * Registers one ore configured feature for each of the two mod ores through a DeferredRegister,
 * which register attaches to the given event bus.
 */
package net.galrorex.prideoresmod.world.feature;

import java.util.List;

import net.galrorex.prideoresmod.PrideOresMod;
import net.galrorex.prideoresmod.block.ModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Ore veins of up to 9 blocks that replace stone-ore-replaceable blocks; ModPlacedFeatures decides
 * where they generate.
 */
public class ModConfigureFeatures {
    public static final DeferredRegister<ConfiguredFeature<?, ?>> CONFIGURED_FEATURES =
            DeferredRegister.create(Registry.f_122881_, PrideOresMod.MOD_ID);

    /**
     * One target: blocks matched by OreFeatures.f_195072_ are replaced with the ore block's
     * default state, in veins of size 9. The lambda defers the ModBlocks lookup until the registry
     * builds the entry.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> GAYIUM_ORE = CONFIGURED_FEATURES.register("gayium_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(List.of(
                    OreConfiguration.m_161021_(OreFeatures.f_195072_, ModBlocks.GAYIUM_ORE.get().m_49966_())), 9)));

    /**
     * Same shape as GAYIUM_ORE, using the transium ore block.
     */
    public static final RegistryObject<ConfiguredFeature<?, ?>> TRANSIUM_ORE = CONFIGURED_FEATURES.register("transium_ore",
            () -> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(List.of(
                    OreConfiguration.m_161021_(OreFeatures.f_195072_, ModBlocks.TRANSIUM_ORE.get().m_49966_())), 9)));

    public static void register(IEventBus eventBus) {
        CONFIGURED_FEATURES.register(eventBus);
    }
}
