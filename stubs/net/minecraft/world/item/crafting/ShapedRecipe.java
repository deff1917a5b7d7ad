// Stand-in for Minecraft's shaped recipe: only its reader of a result stack.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(Ingredient.item(json), json.has("count") ? json.get("count").getAsInt() : 1);
    }
}
