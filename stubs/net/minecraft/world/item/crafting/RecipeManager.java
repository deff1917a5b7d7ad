// Stand-in for Minecraft's recipe manager.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    public void load(Map<ResourceLocation, JsonObject> files) {
        files.forEach((id, json) -> {
            RecipeSerializer<?> serializer = json.has("type") ? ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString())) : null;
            // A missing or unknown type is skipped without a message, unlike Minecraft, which logs
            // it as a parsing error.
            if (serializer == null) return;
            try {
                recipes.add(serializer.m_6729_(id, json));
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading recipe " + id + ": " + e.getMessage());
            }
        });
    }

    public void add(Recipe<?> recipe) { recipes.add(recipe); }

    public List<Recipe<?>> all() { return recipes; }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        return recipes.stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).toList();
    }

    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return m_44013_(type).stream().filter(r -> r.m_5818_(container, level)).findFirst();
    }
}
