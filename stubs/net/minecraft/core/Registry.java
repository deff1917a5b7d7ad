// Stand-in for Minecraft's registry class.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class Registry {
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_122881_ = ResourceKey.registry("worldgen/configured_feature");
    public static final ResourceKey<PlacedFeature> f_194567_ = ResourceKey.registry("worldgen/placed_feature");
}
