package dev.openclaw.chooseenchant;

import static org.junit.jupiter.api.Assertions.*;

import dev.openclaw.chooseenchant.client.ChooseEnchantScreen;
import dev.openclaw.chooseenchant.network.ChooseEnchantNetwork;
import dev.openclaw.chooseenchant.network.SelectEnchantmentPacket;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Hotbar slots 0, 1, 2 (lapis, sword, books) are menu slots 29, 30, 31. */
class ChooseEnchantTest {
    final Minecraft mc = Minecraft.getInstance();
    ServerPlayer player;
    ChooseEnchantMenu menu;

    @BeforeEach
    void join() {
        Main.boot();
        player = Main.join();
        player.m_6749_(30);
        player.inventory.m_6836_(0, new ItemStack(Items.f_42534_, 10));
        player.inventory.m_6836_(1, new ItemStack(Items.DIAMOND_SWORD));
        player.inventory.m_6836_(2, new ItemStack(Items.f_42517_, 3));
        mc.m_91106_().played.clear();
    }

    static Enchantment ench(String name) { return ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("minecraft", name)); }

    void open(int... shiftClicks) {
        Main.rightClick(player, Main.TABLE);
        menu = (ChooseEnchantMenu) player.f_36096_;
        for (int slot : shiftClicks) menu.m_7648_(player, slot);
    }

    List<GuiGraphics.Text> render() {
        mc.screen.tick();
        GuiGraphics g = new GuiGraphics();
        mc.screen.m_88315_(g, 0, 0, 0);
        return g.drawn;
    }

    List<String> texts() { return render().stream().map(GuiGraphics.Text::text).toList(); }

    @Test
    void loadingRegistersMenuTypeChannelScreenAndHook() {
        assertEquals(new ResourceLocation("chooseenchant", "choose_enchant"), ChooseEnchant.CHOOSE_ENCHANT_MENU.getId());
        assertEquals(new ResourceLocation("chooseenchant", "main"), ChooseEnchantNetwork.CHANNEL.name);
        assertTrue(MenuScreens.SCREENS.containsKey(ChooseEnchant.CHOOSE_ENCHANT_MENU.get()));
        assertTrue(MinecraftForge.EVENT_BUS.post(new RightClickBlock(player.client, Main.CLIENT_LEVEL, Main.TABLE)));
    }

    @Test
    void rightClickOnTableOpensPickerOnBothSides() {
        RightClickBlock[] events = Main.rightClick(player, Main.TABLE);
        assertEquals(InteractionResult.SUCCESS, events[0].getCancellationResult());
        assertEquals(InteractionResult.CONSUME, events[1].getCancellationResult());
        assertInstanceOf(ChooseEnchantMenu.class, player.f_36096_);
        assertInstanceOf(ChooseEnchantMenu.class, player.client.f_36096_);
        assertInstanceOf(ChooseEnchantScreen.class, mc.screen);
        assertEquals(List.of("Choose Enchantment", "Inventory", "Put in an item to enchant"), texts());
    }

    @Test
    void rightClickPassesThroughOnOtherBlocksAndWhenSneakingWithAnItem() {
        assertFalse(Main.rightClick(player, new BlockPos(5, 64, 0))[1].isCanceled());
        player.shiftKeyDown = player.client.shiftKeyDown = true;
        assertFalse(Main.rightClick(player, Main.TABLE)[1].isCanceled());
        assertNull(player.f_36096_);
        player.inventory.m_6836_(0, ItemStack.f_41583_);
        assertTrue(Main.rightClick(player, Main.TABLE)[1].isCanceled());
        assertNotNull(player.f_36096_);
    }

    @Test
    void shiftClicksPutOneItemAndTheLapisInTheTopSlots() {
        open(31, 29);
        assertEquals(1, menu.getItemToEnchant().m_41613_());
        assertEquals(2, player.inventory.m_8020_(2).m_41613_());
        assertEquals(10, menu.getLapis().m_41613_());
    }

    @Test
    void shiftClickRefusesATakenItemSlotAndEmptiesTopSlotsHotbarFirst() {
        open(30);
        assertTrue(menu.m_7648_(player, 31).m_41619_());
        assertEquals(3, player.inventory.m_8020_(2).m_41613_());
        menu.m_7648_(player, 0);
        assertTrue(player.inventory.m_8020_(8).m_150930_(Items.DIAMOND_SWORD));
    }

    @Test
    void pickerClosesWhenPlayerWalksAwayOrTableIsGoneAndGivesItemsBack() {
        open(30, 29);
        player.x = 10;
        player.tick();
        assertNull(player.f_36096_);
        assertNull(mc.screen);
        assertTrue(player.inventory.m_8020_(0).m_150930_(Items.DIAMOND_SWORD));
        assertEquals(10, player.inventory.m_8020_(1).m_41613_());
        player.x = 2.5;
        open();
        Main.SERVER_LEVEL.blocks.remove(Main.TABLE);
        player.tick();
        assertNull(player.f_36096_);
    }

    @Test
    void screenListsWhatFitsSortedAtMaximumLevelWithCostsAndColours() {
        open(30, 29);
        List<GuiGraphics.Text> rows = render();
        assertEquals("Bane of Arthropods V", rows.get(2).text());
        assertEquals(new GuiGraphics.Text("10 lvl  +  5L", 273, 48, 0xFF55FF77), rows.get(3));
        assertEquals(new GuiGraphics.Text("Curse of Vanishing I", 167, 59, 0xFFFF5555), rows.get(4));
        player.m_6749_(-30);
        assertEquals(0xFFFF6677, render().get(3).color());
    }

    @Test
    void listForBookLeavesCursesOutAndScrollStaysWithinTheList() {
        open(31);
        assertTrue(texts().contains("Protection IV"));
        assertFalse(texts().contains("Curse of Vanishing I"));
        for (int i = 0; i < 5; i++) mc.screen.m_6050_(0, 0, -1);
        assertEquals("Looting III", texts().get(2));
        menu.f_38839_.get(0).m_5852_(new ItemStack(Items.STICK));
        assertEquals("Put in an item to enchant", texts().get(2));
        menu.f_38839_.get(0).m_5852_(new ItemStack(Items.f_42517_));
        assertEquals("Bane of Arthropods V", texts().get(2));
    }

    @Test
    void clickOnRowEnchantsItemOnServerAndClientSeesIt() {
        open(30, 29);
        render();
        mc.screen.m_6375_(173, 51, 0);
        assertEquals(Map.of(ench("bane_of_arthropods"), 5), EnchantmentHelper.m_44831_(menu.getItemToEnchant()));
        assertEquals(20, player.client.f_36078_);
        assertEquals(5, ((ChooseEnchantMenu) player.client.f_36096_).getLapis().m_41613_());
        assertEquals(1, mc.m_91106_().played.size());
        assertEquals("max", texts().get(4));
    }

    @Test
    void applyEnchantmentRefusesBadRequestsAndChargesLevelsAndLapis() {
        open();
        assertFalse(menu.applyEnchantment(ench("sharpness"), 5));
        menu.m_7648_(player, 30);
        menu.m_7648_(player, 29);
        assertFalse(menu.applyEnchantment(ench("sharpness"), 0));
        assertFalse(menu.applyEnchantment(ench("sharpness"), 6));
        assertFalse(menu.applyEnchantment(ench("protection"), 4));
        player.m_6749_(-26);
        assertFalse(menu.applyEnchantment(ench("sharpness"), 5));
        player.m_6749_(26);
        menu.getLapis().m_41764_(4);
        assertFalse(menu.applyEnchantment(ench("sharpness"), 5));
        menu.getLapis().m_41764_(10);
        assertTrue(menu.applyEnchantment(ench("sharpness"), 4));
        assertFalse(menu.applyEnchantment(ench("smite"), 5));
        assertFalse(menu.applyEnchantment(ench("sharpness"), 4));
        assertEquals(Map.of(ench("sharpness"), 4), EnchantmentHelper.m_44831_(menu.getItemToEnchant()));
        assertEquals(26, player.f_36078_);
        assertEquals(6, menu.getLapis().m_41613_());
    }

    @Test
    void bookTakesNoCurseAndBecomesEnchantedBookWithOldAndNewAndCreativePaysNothing() {
        open(31, 29);
        assertFalse(menu.applyEnchantment(ench("vanishing_curse"), 1));
        EnchantmentHelper.m_44865_(Map.of(ench("mending"), 1), menu.getItemToEnchant());
        player.m_150110_().f_35937_ = true;
        player.m_6749_(-30);
        assertTrue(menu.applyEnchantment(ench("protection"), 4));
        assertTrue(menu.getItemToEnchant().m_150930_(Items.f_42690_));
        assertEquals(Map.of(ench("mending"), 1, ench("protection"), 4), EnchantmentHelper.m_44831_(menu.getItemToEnchant()));
        assertEquals(10, menu.getLapis().m_41613_());
    }

    @Test
    void xpCostFollowsItsWorkedExample() {
        assertEquals(17, ChooseEnchantMenu.xpCost(ench("mending"), 3));
    }

    @Test
    void packetIsIgnoredForAnUnknownIdOrAClosedMenu() {
        open(30, 29);
        ChooseEnchantNetwork.CHANNEL.sendToServer(new SelectEnchantmentPacket(new ResourceLocation("minecraft", "none"), 1));
        player.closeContainer();
        ChooseEnchantNetwork.CHANNEL.sendToServer(new SelectEnchantmentPacket(new ResourceLocation("minecraft", "sharpness"), 5));
        assertTrue(EnchantmentHelper.m_44831_(player.inventory.m_8020_(0)).isEmpty());
        assertEquals(30, player.f_36078_);
    }
}
