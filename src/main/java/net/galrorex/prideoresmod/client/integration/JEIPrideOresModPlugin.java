/*
 * A JEI plugin that adds the machine anvil recipes. It registers one MachineAnvilRecipeCategory,
 * then loads every MachineAnvilRecipe from the client level's RecipeManager under the shared
 * MACHINE_ANVIL type. The category and the recipes are linked only through that one RecipeType
 * object.
 */
package net.galrorex.prideoresmod.client.integration;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.galrorex.prideoresmod.recipe.MachineAnvilRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class JEIPrideOresModPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() { return new ResourceLocation("prideoresmod", "jei_plugin"); }

    /**
     * The category's getRecipeType returns this same object, which ties the recipes added below to
     * the category registered above.
     */
    public static RecipeType<MachineAnvilRecipe> MACHINE_ANVIL = new RecipeType<>(MachineAnvilRecipeCategory.UID, MachineAnvilRecipe.class);

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new MachineAnvilRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // requireNonNull throws a NullPointerException if f_91073_ is still null when JEI calls
        // this method.
        RecipeManager rm = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        // An empty list registers no recipes, and the category then shows nothing.
        List<MachineAnvilRecipe> recipesAnvil = rm.m_44013_(MachineAnvilRecipe.Type.INSTANCE);
        registration.addRecipes(MACHINE_ANVIL, recipesAnvil);
    }
}
