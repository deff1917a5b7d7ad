/*
 * QueeriumBladeModel is the GeckoLib model for the blade projectile. It supplies the geo file
 * location from EntityResources, while QueeriumBladeProjectileRenderer supplies the texture
 * through its m_5478_.
 */
package net.galrorex.prideoresmod.client.render.model;

import net.galrorex.prideoresmod.client.render.EntityResources;
import net.galrorex.prideoresmod.projectiles.custom.QueeriumBladeProjectileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class QueeriumBladeModel extends AnimatedGeoModel<QueeriumBladeProjectileEntity> {

    @Override
    public ResourceLocation getModelResource(QueeriumBladeProjectileEntity object) {
        // This location is fixed and ignores the entity passed in.
        return EntityResources.QUEERIUM_BLADE_MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(QueeriumBladeProjectileEntity object) {
        return null;
    }

    @Override
    public ResourceLocation getAnimationResource(QueeriumBladeProjectileEntity animatable) {
        return EntityResources.QUEERIUM_BLADE_TEXTURE;
    }
}
