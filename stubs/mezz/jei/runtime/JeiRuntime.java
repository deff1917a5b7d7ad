// Stand-in for the JEI runtime: loads the mod's @JeiPlugin classes, keeps what they register and lays recipes out.
package mezz.jei.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.fml.ModLoader;

public final class JeiRuntime {
    public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {
    }

    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawable {
    }

    public record IngredientDrawable(IIngredientType<?> type, Object ingredient) implements IDrawable {
    }

    private static final IGuiHelper GUI_HELPER = new IGuiHelper() {
        @Override
        public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
            return new TextureDrawable(texture, u, v, width, height);
        }

        @Override
        public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
            return new IngredientDrawable(type, ingredient);
        }
    };
    private static final IJeiHelpers JEI_HELPERS = () -> GUI_HELPER;

    private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();

    private JeiRuntime() {
    }

    public static IGuiHelper guiHelper() {
        return GUI_HELPER;
    }

    public static JeiRuntime start() {
        JeiRuntime runtime = new JeiRuntime();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> type : ModLoader.modClasses()) {
            if (!type.isAnnotationPresent(JeiPlugin.class)) continue;
            try {
                plugins.add((IModPlugin) type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create JEI plug-in " + type.getName(), e);
            }
        }
        IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... added) {
                for (IRecipeCategory<?> category : added) {
                    if (runtime.categories.putIfAbsent(category.getRecipeType(), category) != null)
                        throw new IllegalStateException("Duplicate recipe category " + category.getRecipeType().getUid());
                }
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return JEI_HELPERS;
            }
        };
        IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
            @Override
            public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
                runtime.recipes.computeIfAbsent(recipeType, key -> new ArrayList<>()).addAll(added);
            }
        };
        for (IModPlugin plugin : plugins) plugin.registerCategories(categoryRegistration);
        for (IModPlugin plugin : plugins) plugin.registerRecipes(recipeRegistration);
        return runtime;
    }

    public Map<RecipeType<?>, IRecipeCategory<?>> categories() {
        return Collections.unmodifiableMap(categories);
    }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> category(RecipeType<T> recipeType) {
        return (IRecipeCategory<T>) categories.get(recipeType);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> recipes(RecipeType<T> recipeType) {
        return Collections.unmodifiableList((List<T>) (List<?>) recipes.getOrDefault(recipeType, List.of()));
    }

    public <T> List<Slot> layout(IRecipeCategory<T> category, T recipe) {
        List<Slot> slots = new ArrayList<>();
        category.setRecipe((role, x, y) -> {
            List<ItemStack> stacks = new ArrayList<>();
            slots.add(new Slot(role, x, y, Collections.unmodifiableList(stacks)));
            return new IRecipeSlotBuilder() {
                @Override
                public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
                    stacks.addAll(Arrays.asList(ingredient.m_43908_()));
                    return this;
                }

                @Override
                public IRecipeSlotBuilder addItemStack(ItemStack stack) {
                    stacks.add(stack);
                    return this;
                }
            };
        }, recipe, new IFocusGroup() {
        });
        return Collections.unmodifiableList(slots);
    }
}
