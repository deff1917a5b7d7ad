/*
 * Checks the mod's area tools, axe, ores and their world generation, garlic, flower pots, item
 * model predicates, tooltips and creative tab, in a world started anew before each test. Tests
 * place blocks with fill, give the server player a fresh stack through hold and break blocks with
 * mineAt. They judge the outcome by counting block types with count and by reading stack damage,
 * NBT tags and the level's entity and experience lists. Mode switches on the pickaxe and shovel
 * come from useItem, so their order within a test matters.
 */
package net.galrorex.prideoresmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.galrorex.prideoresmod.block.ModBlocks;
import net.galrorex.prideoresmod.block.custom.GarlicCropBlock;
import net.galrorex.prideoresmod.item.ModCreativeModeTab;
import net.galrorex.prideoresmod.item.ModItems;
import net.galrorex.prideoresmod.item.custom.TransiumArmor;
import net.galrorex.prideoresmod.world.feature.ModConfigureFeatures;
import net.galrorex.prideoresmod.world.feature.ModPlacedFeatures;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ToolsAndBlocksTest {
    private final Minecraft minecraft = Minecraft.m_91087_();
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void start() {
        minecraft.startWorld();
        level = minecraft.serverLevel;
        player = minecraft.serverPlayer;
    }

    /**
     * Replaces whatever the server player holds in the main hand with a new stack and returns it,
     * so the test can read that stack's damage and tags.
     */
    private ItemStack hold(Supplier<Item> item) {
        ItemStack stack = new ItemStack(item.get());
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        return stack;
    }

    /**
     * Both corners are included, so -1..1 by 63..65 by -1..0 places 3 x 3 x 2 = 18 blocks; if a
     * low corner exceeds its high one, nothing is placed.
     */
    private void fill(Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
    }

    private long count(Block block) { return level.blocks().values().stream().filter(state -> state.m_60734_() == block).count(); }

    private void mineAt(Player miner, int x, int y, int z) { miner.mine(new BlockPos(x, y, z)); }

    @Test
    void transiumPickaxeMinesTheThreeByThreeFacingThePlayerUntilSwitched() {
        ItemStack pickaxe = hold(ModItems.TRANSIUM_PICKAXE::get);
        // This gives 18 stone in two 3 by 3 layers at z -1 and z 0; the dirt placed next replaces
        // one block of the z 0 layer, leaving 17 stone.
        fill(Blocks.STONE, -1, 63, -1, 1, 65, 0);
        level.m_7731_(new BlockPos(1, 65, 0), Blocks.DIRT.m_49966_(), 3);
        player.setRotation(0, 180);
        // Mining the centre of the z 0 layer breaks its 8 stone but leaves the dirt, so 9 stone
        // remain, all at z -1.
        mineAt(player, 0, 64, 0);
        assertEquals(9, count(Blocks.STONE));
        assertEquals(1, count(Blocks.DIRT));
        assertTrue(level.m_8055_(new BlockPos(0, 64, -1)).m_60713_(Blocks.STONE));

        fill(ModBlocks.GAYIUM_ORE.get(), -1, 60, -1, 1, 60, 1);
        player.setRotation(90, 0);
        // With this rotation the 3 by 3 lies flat and clears all nine ore blocks at y 60.
        mineAt(player, 0, 60, 0);
        assertEquals(0, count(ModBlocks.GAYIUM_ORE.get()));

        // One use stores Uses 1 and limits the pickaxe to one block: of the 9 new stone plus the 9
        // left at z -1, only the mined one goes, leaving 17.
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, pickaxe.m_41783_().m_128451_("Uses"));
        fill(Blocks.STONE, -1, 50, -1, 1, 50, 1);
        mineAt(player, 0, 50, 0);
        assertEquals(17, count(Blocks.STONE));
        // A second use restores the 3 by 3 mode; the layer is refilled and old entities are
        // cleared, so only drops from the next break are counted.
        player.useItem(InteractionHand.MAIN_HAND);
        fill(Blocks.STONE, -1, 50, -1, 1, 50, 1);
        level.entities.clear();
        pickaxe.enchant(Enchantments.f_44985_, 1);
        // With the f_44985_ enchantment the whole layer goes, leaving 9 stone, and 9 item entities
        // appear, 8 of them stone items at exactly (0, 50, 0).
        mineAt(player, 0, 50, 0);
        assertEquals(9, count(Blocks.STONE));
        assertEquals(9, level.entities.size());
        assertEquals(8, level.entities.stream().filter(e -> e.m_20185_() == 0 && e.m_20186_() == 50 && e.m_20189_() == 0
                && ((ItemEntity) e).getItem().m_41720_() == Items.STONE).count());
    }

    @Test
    void gayiumShovelMinesThreeByThreeUntilSwitchedToOne() {
        ItemStack shovel = hold(ModItems.GAYIUM_SHOVEL::get);
        fill(Blocks.DIRT, -1, 63, 0, 1, 65, 0);
        player.setRotation(0, 180);
        mineAt(player, 0, 64, 0);
        assertEquals(0, count(Blocks.DIRT));
        // One use sets State to false; of the refilled 9 dirt, only the mined block then goes,
        // leaving 8.
        player.useItem(InteractionHand.MAIN_HAND);
        assertFalse(shovel.m_41783_().m_128471_("State"));
        fill(Blocks.DIRT, -1, 63, 0, 1, 65, 0);
        mineAt(player, 0, 64, 0);
        assertEquals(8, count(Blocks.DIRT));
    }

    @Test
    void lesbiumAxeFellsTheConnectedLogsOnlyForACrouchingPlayerOnTheServer() {
        ItemStack axe = hold(ModItems.LESBIUM_AXE::get);
        // A five-log trunk at x 0 (y 64 to 68) and a four-log branch at x 1 to 2 (y 67 to 68) are
        // joined; the log at y 70 sits above dirt and touches neither, making 10 logs.
        fill(Blocks.OAK_LOG, 0, 64, 0, 0, 68, 0);
        fill(Blocks.OAK_LOG, 1, 67, 0, 2, 68, 0);
        level.m_7731_(new BlockPos(0, 69, 0), Blocks.DIRT.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 70, 0), Blocks.OAK_LOG.m_49966_(), 3);
        // Standing, the player breaks only the mined log, leaving 9.
        mineAt(player, 0, 64, 0);
        assertEquals(9, count(Blocks.OAK_LOG));
        player.setCrouching(true);
        // Crouching, the player breaks the mined log and the 7 joined to it, 3 trunk and 4 branch,
        // but not the cut-off log at y 70; damage is 1 from the first break plus 8 here, 9.
        mineAt(player, 0, 65, 0);
        assertEquals(1, count(Blocks.OAK_LOG));
        assertEquals(1, count(Blocks.DIRT));
        assertEquals(9, axe.m_41773_());

        fill(Blocks.OAK_LOG, 5, 64, 0, 5, 66, 0);
        minecraft.f_91074_.setCrouching(true);
        // The same crouched break by mc.f_91074_ takes just the mined log, so 3 of the 4 logs
        // remain.
        mineAt(minecraft.f_91074_, 5, 64, 0);
        assertEquals(3, count(Blocks.OAK_LOG));
    }

    @Test
    void oresDropThreeToSevenExperienceToAPickaxeAndGenerateInVeins() {
        // For both ores a shovel break yields no experience, while 200 pickaxe breaks must each
        // yield some; the test counts on 200 random draws reaching both 3 and 7.
        for (RegistryObject<Block> ore : List.of(ModBlocks.GAYIUM_ORE, ModBlocks.TRANSIUM_ORE)) {
            hold(ModItems.GAYIUM_SHOVEL::get);
            level.m_7731_(BlockPos.ZERO, ore.get().m_49966_(), 3);
            mineAt(player, 0, 0, 0);
            assertTrue(level.experience.isEmpty());
            hold(ModItems.TRANSIUM_PICKAXE::get);
            for (int i = 0; i < 200; i++) {
                level.m_7731_(BlockPos.ZERO, ore.get().m_49966_(), 3);
                mineAt(player, 0, 0, 0);
            }
            assertEquals(200, level.experience.size());
            assertEquals(3, level.experience.stream().mapToInt(i -> i).min().getAsInt());
            assertEquals(7, level.experience.stream().mapToInt(i -> i).max().getAsInt());
            level.experience.clear();
        }
        // Reads the registered configurations back: a transium vein of size 9 whose first target
        // is the ore's default state, gayium placed with a count of 3 first and a height range
        // third, and transium's range ending at m_158922_(88).
        OreConfiguration vein = (OreConfiguration) ModConfigureFeatures.TRANSIUM_ORE.get().config();
        assertEquals(9, vein.size());
        assertEquals(ModBlocks.TRANSIUM_ORE.get().m_49966_(), vein.targetStates().get(0).state());
        PlacedFeature placed = ModPlacedFeatures.GAYIUM_ORE_PLACED.get();
        assertSame(ModConfigureFeatures.GAYIUM_ORE.get(), placed.feature().m_203334_());
        assertEquals(new CountPlacement(3), placed.placement().get(0));
        assertEquals(new HeightRangePlacement(VerticalAnchor.m_158930_(8), VerticalAnchor.m_158922_(80)), placed.placement().get(2));
        assertEquals(VerticalAnchor.m_158922_(88), ((HeightRangePlacement) ModPlacedFeatures.TRANSIUM_ORE_PLACED.get().placement().get(2)).max());
    }

    @Test
    void garlicIsPlantedGrowsToSevenAndFeeds() {
        GarlicCropBlock crop = (GarlicCropBlock) ModBlocks.GARLIC_CROP.get();
        hold(ModItems.GARLIC_SEEDS::get);
        level.m_7731_(BlockPos.ZERO, Blocks.DIRT.m_49966_(), 3);
        // Using the seeds on dirt at the origin plants the crop one block up, at (0, 1, 0).
        player.useOn(BlockPos.ZERO);
        BlockPos planted = new BlockPos(0, 1, 0);
        assertSame(crop, level.m_8055_(planted).m_60734_());
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 6, 7), crop.getStateDefinition().getPossibleStates().stream().map(s -> s.m_61143_(GarlicCropBlock.AGE)).toList());
        // Nine grow calls from age 0 stop at 7, the top of the 0 to 7 range.
        for (int i = 0; i < 9; i++) crop.grow(level, planted);
        assertEquals(7, level.m_8055_(planted).m_61143_(GarlicCropBlock.AGE));
        assertSame(ModItems.GARLIC_SEEDS.get(), crop.cloneItem().m_41720_());

        ItemStack garlic = hold(ModItems.GARLIC::get);
        garlic.m_41764_(2);
        player.useItem(InteractionHand.MAIN_HAND);
        // Thirty-two ticks after one use eat one garlic from the stack of 2; after the garlic
        // bread as well, the food level reads 8.
        for (int i = 0; i < 32; i++) player.m_8119_();
        assertEquals(1, garlic.m_41613_());
        hold(ModItems.GARLIC_BREAD::get);
        player.useItem(InteractionHand.MAIN_HAND);
        for (int i = 0; i < 32; i++) player.m_8119_();
        assertEquals(8, player.getFoodData().getFoodLevel());
    }

    @Test
    void eachPrideFlowerHasItsPottedBlockInTheEmptyPot() {
        // The map is keyed by the flower's registry id and holds a supplier of the potted block.
        var pots = ((FlowerPotBlock) Blocks.f_50276_).getFullPotsView();
        assertSame(ModBlocks.POTTED_FEM_FLOWER.get(), pots.get(ModBlocks.FEM_FLOWER.getId()).get());
        assertSame(ModBlocks.POTTED_MASC_FLOWER.get(), pots.get(ModBlocks.MASC_FLOWER.getId()).get());
        assertSame(ModBlocks.POTTED_ENBY_FLOWER.get(), pots.get(ModBlocks.ENBY_FLOWER.getId()).get());
    }

    @Test
    void toolModelPredicatesShowTheSingleBlockModeAndTakeAFreshStack() {
        ItemStack pickaxe = hold(ModItems.TRANSIUM_PICKAXE::get);
        var power = ItemProperties.get(pickaxe.m_41720_(), new ResourceLocation("prideoresmod", "power"));
        // A fresh pickaxe gives 0 for power; after two uses it gives 1 with the player but 0 when
        // no entity is passed.
        assertEquals(0, power.call(pickaxe, null, player, 0));
        player.useItem(InteractionHand.MAIN_HAND);
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, power.call(pickaxe, null, player, 0));
        assertEquals(0, power.call(pickaxe, null, null, 0));

        ItemStack shovel = hold(ModItems.GAYIUM_SHOVEL::get);
        var state = ItemProperties.get(shovel.m_41720_(), new ResourceLocation("prideoresmod", "state"));
        // The shovel's state reads 1 before any use and still 1 after the first, when State is
        // false, then 0 after the second.
        assertEquals(1, state.call(shovel, null, player, 0));
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(1, state.call(shovel, null, player, 0));
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(0, state.call(shovel, null, player, 0));
    }

    @Test
    void toolsAndArmourLeadTheirTooltipAndEveryItemIsInThePrideTab() {
        // Only items in the prideoresmod namespace are checked, and each must be in the pride tab;
        // for tools and armour, the first tooltip line built with TooltipFlag.NORMAL must be white
        // for TransiumArmor and gray for the rest, with the id as the failure message.
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            if (!id.m_135827_().equals("prideoresmod")) continue;
            assertSame(ModCreativeModeTab.PRIDE_ORES_TAB, item.getItemCategory());
            if (!(item instanceof TieredItem || item instanceof ArmorItem)) continue;
            List<Component> lines = new ArrayList<>();
            item.m_7373_(new ItemStack(item), level, lines, TooltipFlag.NORMAL);
            assertEquals(item instanceof TransiumArmor ? ChatFormatting.WHITE : ChatFormatting.GRAY, ((MutableComponent) lines.get(0)).getStyle(), id.toString());
        }
        assertEquals("prideorestab", ModCreativeModeTab.PRIDE_ORES_TAB.getLabel());
        assertSame(ModItems.GAYIUM_INGOT.get(), ModCreativeModeTab.PRIDE_ORES_TAB.getIcon().m_41720_());
    }
}
