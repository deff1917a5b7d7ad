/*
 * Defines a two-ingredient machine anvil recipe that yields a fixed output stack. The serializer
 * builds it from a JSON object with an output and an ingredients array, or from a network buffer,
 * and writes it back to a buffer in the order the buffer reader expects. Matching tests the
 * container's first two slots in either order, and the recipe points at the Type and Serializer
 * singletons.
 */
package net.galrorex.prideoresmod.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MachineAnvilRecipe implements Recipe<SimpleContainer> {
    private final ResourceLocation id;
    private final ItemStack output;
    private final NonNullList<Ingredient> recipeItems;

    public MachineAnvilRecipe(ResourceLocation id, ItemStack output,
                              NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }

    /**
     * Only slots 0 and 1 are tested, and recipeItems needs at least two entries or get(1) throws;
     * with ingredients [A, B], slots holding (A, B) or (B, A) both match.
     */
    @Override
    public boolean m_5818_(SimpleContainer pContainer, Level pLevel) {
        // Never match on the client side
        if(pLevel.m_5776_()) {
            return false;
        }

        // Check if the containers items match the desired recipe, in either slot order
        return (recipeItems.get(0).test(pContainer.m_8020_(0)) && recipeItems.get(1).test(pContainer.m_8020_(1))) ||
                (recipeItems.get(1).test(pContainer.m_8020_(0)) &&
                        recipeItems.get(0).test(pContainer.m_8020_(1)));
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public ItemStack m_5874_(SimpleContainer pContainer) {
        return output;
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_() {
        return output.m_41777_();
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return Serializer.INSTANCE;
    }
    @Override
    public RecipeType<?> m_6671_() {
        return Type.INSTANCE;
    }

    public static class Type implements RecipeType<MachineAnvilRecipe> {
        public static final Type INSTANCE = new Type();
        public static final String ID = "machine_anvil";
    }
    public static class Serializer implements RecipeSerializer<MachineAnvilRecipe> {
        public static final MachineAnvilRecipe.Serializer INSTANCE = new MachineAnvilRecipe.Serializer();
        /**
         * Uses the prideoresmod namespace with the same path as Type.ID.
         */
        public static final ResourceLocation ID = new ResourceLocation("prideoresmod", "machine_anvil");

        @Override
        public MachineAnvilRecipe m_6729_(ResourceLocation recipeId, JsonObject serializedRecipe) {
            // Read the output and the two ingredients from the JSON recipe
            ItemStack output =
                    ShapedRecipe.m_151274_(GsonHelper.m_13930_(serializedRecipe, "output"));
            JsonArray ingredients = GsonHelper.m_13933_(serializedRecipe, "ingredients");

            // The list is fixed at two entries with placeholder ingredients, so only the first two
            // array elements are read; extra elements are ignored, and an array with fewer than
            // two makes ingredients.get throw IndexOutOfBoundsException.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(2, Ingredient.f_43901_);

            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43917_(ingredients.get(i)));
            }

            return new MachineAnvilRecipe(recipeId, output, inputs);
        }

        @Nullable
        @Override
        public MachineAnvilRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf buffer) {
            // The size comes from the buffer rather than being fixed at two, so it follows
            // whatever count the writer sent.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(buffer.readInt(), Ingredient.f_43901_);

            for(int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.m_43940_(buffer));
            }
            ItemStack output = buffer.m_130267_();

            return new MachineAnvilRecipe(pRecipeId, output, inputs);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buffer, MachineAnvilRecipe recipe) {
            // Writes the count first, then each ingredient, then the output, which is the exact
            // order the buffer reader above consumes them; changing one side without the other
            // breaks network sync.
            buffer.writeInt(recipe.m_7527_().size());

            for (Ingredient ing : recipe.m_7527_()) {
                ing.m_43923_(buffer);
            }
            buffer.writeItemStack(recipe.m_8043_(), false);
        }
    }

}
