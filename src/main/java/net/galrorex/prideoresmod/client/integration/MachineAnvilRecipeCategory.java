/*
 * MachineAnvilRecipeCategory tells JEI how to show a MachineAnvilRecipe. It cuts its background
 * from the same GUI texture as MachineAnvilScreen and uses the machine anvil block as its icon.
 * setRecipe lays out two input slots and one output slot, and getRecipeType returns the plugin's
 * MACHINE_ANVIL type so the registered recipes end up here.
 */
package net.galrorex.prideoresmod.client.integration;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.galrorex.prideoresmod.block.ModBlocks;
import net.galrorex.prideoresmod.recipe.MachineAnvilRecipe;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class MachineAnvilRecipeCategory implements IRecipeCategory<MachineAnvilRecipe> {
    /**
     * This id is also the id of JEIPrideOresModPlugin.MACHINE_ANVIL.
     */
    public static final ResourceLocation UID = new ResourceLocation("prideoresmod", "machine_anvil");
    public static final ResourceLocation TEXTURE = new ResourceLocation("prideoresmod", "textures/gui/machine_anvil_crafting_area_gui.png");

    private final IDrawable background;
    private final IDrawable icon;

    public MachineAnvilRecipeCategory(IGuiHelper helper) {
        // A 170 by 75 region is cut from the texture starting at (3, 4). The slot positions in
        // setRecipe are measured from that corner, not from the texture's origin.
        this.background = helper.createDrawable(TEXTURE, 3, 4, 170, 75);
        // The block is resolved from its registry entry when the category is built, which happens
        // during JEI category registration.
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModBlocks.MACHINE_ANVIL_BLOCK.get()));
    }

    @Override
    public RecipeType<MachineAnvilRecipe> getRecipeType() {
        return JEIPrideOresModPlugin.MACHINE_ANVIL;
    }

    @Override
    public Component getTitle() {
        return Component.m_237113_("Mechanical Anvil");
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    @Override
    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MachineAnvilRecipe recipe, IFocusGroup focuses) {
        // Only ingredients 0 and 1 of m_7527_ are read. Any later ones are not shown, and a list
        // with fewer than two entries throws IndexOutOfBoundsException.
        builder.addSlot(RecipeIngredientRole.INPUT, 23, 31).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 59, 31).addIngredients(recipe.m_7527_().get(1));
        // All three slots share y = 31. The inputs sit at x = 23 and 59, and the output at x =
        // 131.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 131,31).addItemStack(recipe.m_8043_());
    }
}
