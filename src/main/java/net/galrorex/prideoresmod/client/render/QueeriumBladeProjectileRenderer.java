/*
 * QueeriumBladeProjectileRenderer renders QueeriumBladeProjectileEntity with GeckoLib's projectile
 * renderer. It uses QueeriumBladeModel for geometry, and its own m_5478_ supplies the blade
 * texture, which also feeds the render type.
 */
package net.galrorex.prideoresmod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.galrorex.prideoresmod.client.render.model.QueeriumBladeModel;
import net.galrorex.prideoresmod.projectiles.custom.QueeriumBladeProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class QueeriumBladeProjectileRenderer extends GeoProjectilesRenderer<QueeriumBladeProjectileEntity> {
    public QueeriumBladeProjectileRenderer(EntityRendererProvider.Context renderManager) {
        // A new model instance is created for each renderer built from the context.
        super(renderManager, new QueeriumBladeModel());
    }

    @Override
    public RenderType getRenderType(QueeriumBladeProjectileEntity animatable, float partialTick, PoseStack poseStack, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        // The texture argument is ignored, and the render type is built from m_5478_ with the flag
        // true, so the texture lookup stays in one place.
        return RenderType.m_234335_(m_5478_(animatable), true);
    }

    @Override
    public ResourceLocation m_5478_(QueeriumBladeProjectileEntity animatable) {
        // Every entity gets the same texture, whatever its state.
        return EntityResources.QUEERIUM_BLADE_TEXTURE;
    }

}
