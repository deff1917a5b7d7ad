// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Records only which factory built it; no render state exists.
 */
public record RenderType(String factory, ResourceLocation texture, boolean flag) {
    public static RenderType m_234335_(ResourceLocation texture, boolean flag) {
        return new RenderType("m_234335_", texture, flag);
    }

    public static RenderType m_110446_(ResourceLocation texture) {
        return new RenderType("m_110446_", texture, false);
    }
}
