// Stand-in for Mojang's render state: keeps the shader texture that blits draw from.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static ResourceLocation shaderTexture;

    public static void m_157427_(Supplier<ShaderInstance> shader) { shader.get(); }

    public static void m_157429_(float red, float green, float blue, float alpha) {
    }

    /**
     * Ignores the unit, unlike Mojang's, which keeps a texture per unit.
     */
    public static void m_157456_(int unit, ResourceLocation texture) { shaderTexture = texture; }

    public static ResourceLocation shaderTexture() { return shaderTexture; }
}
