// Stand-in for Minecraft's block behaviour base and block properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        public final Material material;
        public float strength;
        public boolean requiresCorrectTool, occludes = true;

        private Properties(Material material) { this.material = material; }

        public static Properties m_60939_(Material material) { return new Properties(material); }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties(block.properties.material);
            p.strength = block.properties.strength;
            p.requiresCorrectTool = block.properties.requiresCorrectTool;
            p.occludes = block.properties.occludes;
            return p;
        }

        public Properties m_60978_(float strength) { this.strength = strength; return this; }
        public Properties m_60999_() { this.requiresCorrectTool = true; return this; }
        public Properties m_60955_() { this.occludes = false; return this; }
    }
}
