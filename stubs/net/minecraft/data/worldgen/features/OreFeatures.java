// Stand-in for Minecraft's ore feature rules: stone-ore-replaceable blocks.
package net.minecraft.data.worldgen.features;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreFeatures {
    public static final RuleTest f_195072_ = new RuleTest(new TagKey<>(new ResourceLocation("stone_ore_replaceables")));
}
