/*
 * Checks the mechanical anvil against a harness with a server level and a client level. It covers
 * crafting timing and output stacking, the screen's slot positions and progress arrow, and the
 * recipe reaching both sides while a malformed recipe is dropped. It also checks the JEI category
 * built from the client's recipes.
 */
package net.galrorex.prideoresmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;

import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.runtime.JeiRuntime;
import net.galrorex.prideoresmod.block.ModBlocks;
import net.galrorex.prideoresmod.block.entity.MachineAnvilBlockEntity;
import net.galrorex.prideoresmod.client.Screen.MachineAnvilScreen;
import net.galrorex.prideoresmod.item.ModItems;
import net.galrorex.prideoresmod.recipe.MachineAnvilRecipe;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen.Blit;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MachineAnvilTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final ResourceLocation ID = new ResourceLocation("prideoresmod:true_gayium_ingot");
    final Minecraft mc = Minecraft.m_91087_();
    Item gay, les, truGay;

    @BeforeEach
    void start() {
        mc.startWorld();
        gay = ModItems.GAYIUM_INGOT.get();
        les = ModItems.LESBIUM_INGOT.get();
        truGay = ModItems.TRUE_GAYIUM_INGOT.get();
    }

    ItemStackHandler anvil() {
        // Places the anvil block at POS with flag 3 and returns the handler of the entity created
        // there, so each call starts with an empty anvil.
        mc.serverLevel.m_7731_(POS, ModBlocks.MACHINE_ANVIL_BLOCK.get().m_49966_(), 3);
        return ((MachineAnvilBlockEntity) mc.serverLevel.m_7702_(POS)).getItemHandler();
    }

    void fill(ItemStackHandler h, Item a, Item b, int n) {
        h.setStackInSlot(0, new ItemStack(a, n));
        h.setStackInSlot(1, new ItemStack(b, n));
    }

    void ticks(int n) {
        for (int i = 0; i < n; i++) mc.tick();
    }

    List<Integer> counts(ItemStackHandler h) {
        // Counts of slots 0, 1 and 2: the two inputs, then the output.
        return List.of(0, 1, 2).stream().map(i -> h.getStackInSlot(i).m_41613_()).toList();
    }

    MachineAnvilRecipe recipe(Level level) {
        // Finds the recipe by its id; orElseThrow fails the test if the level lacks it.
        return level.m_7465_().m_44013_(MachineAnvilRecipe.Type.INSTANCE).stream().filter(r -> r.m_6423_().equals(ID)).findFirst().orElseThrow();
    }

    String st(Item i) {
        return new ItemStack(i).toString();
    }

    @Test
    void craftsOnePairAfterTwentyServerTicks() {
        ItemStackHandler h = anvil();
        fill(h, gay, gay, 1);
        // Two gayium ingots match no recipe, so 40 ticks leave every count as it was.
        ticks(40);
        assertEquals(List.of(1, 1, 0), counts(h));
        // The test expects lesbium in slot 0 and gayium in slot 1 to craft, though the recipe
        // lists gayium first.
        fill(h, les, gay, 1);
        // Ticking only the client level advances nothing, and the craft then needs the full 20
        // server ticks, so 19 are not enough.
        for (int i = 0; i < 20; i++) mc.f_91073_.tick();
        ticks(19);
        assertEquals(List.of(1, 1, 0), counts(h));
        ticks(1);
        assertEquals(List.of(0, 0, 1), counts(h));
        // With two of each input, one craft uses one of each and the output grows from 1 to 2.
        fill(h, gay, les, 2);
        ticks(20);
        assertEquals(List.of(1, 1, 2), counts(h));
        assertEquals(truGay, h.getStackInSlot(2).m_41720_());
    }

    @Test
    void screenDrawsPanelAndGrowingArrow() {
        ItemStackHandler h = anvil();
        mc.serverPlayer.useOn(POS);
        MachineAnvilScreen s = (MachineAnvilScreen) mc.screen;
        assertSame(mc.f_91074_.f_36096_, s.getMenu());
        // Menu slots 36 to 38 must sit where MachineAnvilMenu places the handler slots.
        assertEquals(List.of("26,35", "62,35", "134,35"), s.getMenu().f_38839_.subList(36, 39).stream().map(l -> l.x + "," + l.y).toList());
        ResourceLocation t = new ResourceLocation("prideoresmod:textures/gui/machine_anvil_crafting_area_gui.png");
        // The panel is 176 by 166 pixels drawn at 152, 52; with no inputs, only the panel is
        // drawn.
        Blit panel = new Blit(t, 152, 52, 0, 0, 176, 166);
        ticks(1);
        assertEquals(List.of(panel), draw(s));
        fill(h, gay, les, 1);
        for (int i = 1; i < 20; i++) {
            ticks(1);
            // At tick i the arrow is cut from u 176 of the texture, drawn at 152+86 and 52+35, and
            // is i*26/20 wide, e.g. 13 at tick 10. Tick 20 is left out because the craft completes
            // and progress resets.
            assertEquals(List.of(panel, new Blit(t, 238, 87, 176, 0, i * 26 / 20, 14)), draw(s));
        }
    }

    List<Blit> draw(MachineAnvilScreen s) {
        // Clears the recorded blits first, so each call returns only the draws of one render.
        s.blits.clear();
        s.m_6305_(new PoseStack(), 0, 0, 0);
        return s.blits;
    }

    @Test
    void serverAndClientHoldTheRecipeAndABrokenOneIsSkipped() {
        assertEquals(List.of("[" + st(gay) + "]", "[" + st(les) + "]", st(truGay)), describe(recipe(mc.serverLevel)));
        assertEquals(describe(recipe(mc.serverLevel)), describe(recipe(mc.f_91073_)));
        JsonObject good = ModLoader.readData("recipes").get(ID), broken = good.deepCopy();
        // Removing the second ingredient leaves a recipe the manager must skip while still loading
        // the intact one.
        broken.getAsJsonArray("ingredients").remove(1);
        RecipeManager m = new RecipeManager();
        m.load(Map.of(ID, good, new ResourceLocation("prideoresmod:broken"), broken));
        assertEquals(List.of(ID), m.m_44013_(MachineAnvilRecipe.Type.INSTANCE).stream().map(r -> r.m_6423_()).toList());
    }

    List<String> describe(MachineAnvilRecipe r) {
        // Each ingredient becomes the string of its item stacks, and the result is appended last.
        List<String> l = new ArrayList<>(r.m_7527_().stream().map(i -> Arrays.toString(i.m_43908_())).toList());
        l.add(r.m_8043_().toString());
        return l;
    }

    @Test
    @SuppressWarnings("unchecked")
    void jeiShowsTheClientRecipesInOneCategory() throws Exception {
        JeiRuntime jei = JeiRuntime.start();
        assertEquals(1, jei.categories.size());
        IRecipeCategory<MachineAnvilRecipe> c = (IRecipeCategory<MachineAnvilRecipe>) jei.categories.get(0);
        assertEquals("Mechanical Anvil", c.getTitle().getString());
        // The category icon must be the anvil block's item.
        assertEquals(st(ModBlocks.MACHINE_ANVIL_BLOCK.get().m_5456_()), ((JeiRuntime.IngredientDrawable) c.getIcon()).ingredient().toString());
        assertEquals(mc.f_91073_.m_7465_().m_44013_(MachineAnvilRecipe.Type.INSTANCE), jei.recipes(c.getRecipeType()));
        // Each JEI slot sits 3 pixels left of and 4 above its menu slot: 26,35 becomes 23,31, 62
        // becomes 59 and 134 becomes 131.
        assertEquals(List.of("INPUT 23 31 [" + st(gay) + "]", "INPUT 59 31 [" + st(les) + "]", "OUTPUT 131 31 [" + st(truGay) + "]"),
                jei.layout(c, recipe(mc.f_91073_)).stream().map(s -> s.role() + " " + s.x() + " " + s.y() + " " + s.stacks()).toList());
    }
}
