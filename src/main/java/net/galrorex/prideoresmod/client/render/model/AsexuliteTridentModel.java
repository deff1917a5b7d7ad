/*
 * AsexuliteTridentModel is the GeckoLib model for the thrown trident. It points the renderer at
 * the trident's geo file in EntityResources. The texture used when drawing comes from
 * ThrownAsexuliteTridentRenderer's m_5478_.
 */
package net.galrorex.prideoresmod.client.render.model;

import net.galrorex.prideoresmod.client.render.EntityResources;
import net.galrorex.prideoresmod.projectiles.custom.ThrownAsexuliteTrident;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AsexuliteTridentModel extends AnimatedGeoModel<ThrownAsexuliteTrident> {

    @Override
    public ResourceLocation getModelResource(ThrownAsexuliteTrident object) {
        // This model location is the same for every entity instance.
        return EntityResources.ASEXULITE_TRIDENT_MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ThrownAsexuliteTrident object) {
        return null;
    }

    @Override
    public ResourceLocation getAnimationResource(ThrownAsexuliteTrident animatable) {
        return EntityResources.ASEXULITE_TRIDENT_TEXTURE;
    }
}
