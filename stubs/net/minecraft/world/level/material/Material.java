// Stand-in for Minecraft's block materials.
package net.minecraft.world.level.material;

public class Material {
    public static final Material AIR = new Material(), f_76278_ = new Material(), f_76279_ = new Material(), PLANT = new Material();
}
