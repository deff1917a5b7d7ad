// Stand-in for Minecraft's world generation feature.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    /**
     * A bare feature that places nothing, unlike Minecraft's ore feature.
     */
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>();
}
