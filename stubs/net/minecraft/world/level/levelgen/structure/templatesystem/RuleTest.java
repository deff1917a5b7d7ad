// Stand-in for Minecraft's block rule test: which block tag may be replaced.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record RuleTest(TagKey<Block> tag) {
}
