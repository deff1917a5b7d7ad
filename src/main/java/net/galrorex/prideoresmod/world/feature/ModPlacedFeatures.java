/*
 * Declares placed ore features in a deferred register that register attaches to a mod event bus.
 * Each entry wraps a configured ore feature's holder with a modifier list from orePlacement: a
 * count or rarity modifier, an in-square spread, a height range and a biome filter, in that order.
 */
package net.galrorex.prideoresmod.world.feature;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModPlacedFeatures {
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES = DeferredRegister.create(Registry.f_194567_, "prideoresmod");

    // Transium Registration
    public static final RegistryObject<PlacedFeature> TRANSIUM_ORE_PLACED = PLACED_FEATURES.register("transium_ore_placed",
            () -> new PlacedFeature(ModConfigureFeatures.TRANSIUM_ORE.getHolder().get(),
                    commonOrePlacement(3,
                    HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(8),
                            VerticalAnchor.m_158922_(88)))));

    // Gayium Registration
    public static final RegistryObject<PlacedFeature> GAYIUM_ORE_PLACED = PLACED_FEATURES.register("gayium_ore_placed",
            () -> new PlacedFeature(ModConfigureFeatures.GAYIUM_ORE.getHolder().get(),
                    commonOrePlacement(3,
                    HeightRangePlacement.m_191680_(VerticalAnchor.m_158930_(8),
                            VerticalAnchor.m_158922_(80)))));

    /**
     * Modifiers apply in list order, so the count comes first and the biome filter last; List.of
     * returns an immutable list.
     */
    public static List<PlacementModifier> orePlacement(PlacementModifier pCount, PlacementModifier pHeightRange) {
        return List.of(pCount, InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
    }

    public static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange) {
        return orePlacement(CountPlacement.m_191628_(pCount), pHeightRange);
    }

    /**
     * Replaces the fixed count with a rarity filter built from pChance.
     */
    public static List<PlacementModifier> rareOrePlacement(int pChance, PlacementModifier pHeightRange) {
        return orePlacement(RarityFilter.m_191900_(pChance), pHeightRange);
    }


    public static void register(IEventBus eventBus) {
        PLACED_FEATURES.register(eventBus);
    }
}
