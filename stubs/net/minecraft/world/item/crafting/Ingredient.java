// Stand-in for Minecraft's ingredient: the items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
    private final ItemStack[] items;

    private Ingredient(ItemStack[] items) { this.items = items; }

    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new)); }

    public static Ingredient m_43917_(JsonElement json) {
        // Only an object with an "item" key is read, while Minecraft also reads arrays and "tag"
        // objects.
        if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has("item")) throw new JsonSyntaxException("Expected an item ingredient");
        return m_43929_(item(json.getAsJsonObject()));
    }

    static Item item(JsonObject json) {
        ResourceLocation id = new ResourceLocation(json.get("item").getAsString());
        if (!ForgeRegistries.ITEMS.containsKey(id)) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return ForgeRegistries.ITEMS.getValue(id);
    }

    public ItemStack[] m_43908_() { return items; }

    @Override
    public boolean test(ItemStack stack) { return Arrays.stream(items).anyMatch(item -> item.m_41720_() == stack.m_41720_()); }

    public void m_43923_(FriendlyByteBuf buffer) {
        buffer.writeInt(items.length);
        for (ItemStack item : items) buffer.writeItemStack(item, false);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buffer) {
        ItemStack[] items = new ItemStack[buffer.readInt()];
        for (int i = 0; i < items.length; i++) items[i] = buffer.m_130267_();
        return new Ingredient(items);
    }
}
