/*
 * ThrownAsexuliteTridentRenderer renders ThrownAsexuliteTrident through GeckoLib's projectile
 * renderer. The geometry comes from AsexuliteTridentModel, and the texture from the renderer's own
 * m_5478_, which also feeds getRenderType.
 */
package net.galrorex.prideoresmod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.galrorex.prideoresmod.client.render.model.AsexuliteTridentModel;
import net.galrorex.prideoresmod.projectiles.custom.ThrownAsexuliteTrident;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class ThrownAsexuliteTridentRenderer extends GeoProjectilesRenderer<ThrownAsexuliteTrident> {
    public ThrownAsexuliteTridentRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AsexuliteTridentModel());
    }


    @Override
    public RenderType getRenderType(ThrownAsexuliteTrident animatable, float partialTick, PoseStack poseStack, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        // Here the render type comes from m_110446_ with only the texture. It does not use the
        // texture parameter passed in, so the one texture used is the one m_5478_ returns.
        return RenderType.m_110446_(m_5478_(animatable));
    }

    @Override
    public ResourceLocation m_5478_(ThrownAsexuliteTrident animatable) {
        // The texture is fixed for all tridents, so no per-entity variation is possible here.
        return EntityResources.ASEXULITE_TRIDENT_TEXTURE;
    }


}
