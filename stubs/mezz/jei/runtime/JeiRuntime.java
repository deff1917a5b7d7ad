// Stand-in for the JEI runtime.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fml.ModLoader;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IGuiHelper {
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {}
    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {}
    public record IngredientDrawable(Object ingredient) implements IDrawable {}

    public final List<IRecipeCategory<?>> categories = new ArrayList<>();
    private final Map<RecipeType<?>, List<?>> recipes = new HashMap<>();

    public static JeiRuntime start() throws ReflectiveOperationException {
        JeiRuntime runtime = new JeiRuntime();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> type : ModLoader.modClasses()) {
            if (type.isAnnotationPresent(JeiPlugin.class)) plugins.add((IModPlugin) type.getConstructor().newInstance());
        }
        plugins.forEach(plugin -> plugin.registerCategories(runtime));
        plugins.forEach(plugin -> plugin.registerRecipes(runtime));
        return runtime;
    }

    @Override public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(List.of(added)); }
    @Override public IJeiHelpers getJeiHelpers() { return () -> this; }
    /**
     * A second addRecipes call for one type replaces the earlier list here, whereas JEI keeps
     * both.
     */
    @Override public <T> void addRecipes(RecipeType<T> type, List<T> added) { recipes.put(type, added); }
    @Override public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new TextureDrawable(texture, u, v, width, height); }
    /**
     * The ingredient type is ignored and the result only holds the ingredient, unlike JEI's
     * drawable, which renders it.
     */
    @Override public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) { return new IngredientDrawable(ingredient); }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> type) { return (List<T>) recipes.getOrDefault(type, List.of()); }

    public <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
        List<Slot> slots = new ArrayList<>();
        // setRecipe gets null for its focus group here, where JEI passes a focus group object.
        category.setRecipe((role, x, y) -> {
            Slot slot = new Slot(role, x, y, new ArrayList<>());
            slots.add(slot);
            return new IRecipeSlotBuilder() {
                @Override public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { slot.stacks().addAll(List.of(ingredient.m_43908_())); return this; }
                @Override public IRecipeSlotBuilder addItemStack(ItemStack stack) { slot.stacks().add(stack); return this; }
            };
        }, recipe, null);
        return slots;
    }
}
