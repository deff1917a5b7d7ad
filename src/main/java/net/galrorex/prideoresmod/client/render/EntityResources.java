/*
 * EntityResources holds constant resource locations in the prideoresmod namespace: a geo model and
 * a texture for each custom projectile. The models and renderers read these constants.
 */
package net.galrorex.prideoresmod.client.render;

import net.minecraft.resources.ResourceLocation;

public class EntityResources {
    // ASEXULITE TRIDENT
    public static final ResourceLocation ASEXULITE_TRIDENT_MODEL = new ResourceLocation("prideoresmod", "geo/asexulite_trident_model.geo.json");
    public static final ResourceLocation ASEXULITE_TRIDENT_TEXTURE = new ResourceLocation("prideoresmod", "textures/item/asexulite_trident_texture.png");

    // QUEERIUM BLADE PROJECTILE
    public static final ResourceLocation QUEERIUM_BLADE_MODEL = new ResourceLocation("prideoresmod", "geo/queerium_blade.geo.json");
    public static final ResourceLocation QUEERIUM_BLADE_TEXTURE = new ResourceLocation("prideoresmod", "textures/item/queerium_blade_blade_texture_01.png");
}
