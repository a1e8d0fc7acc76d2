// Stand-in for Minecraft's client Main: boots the mod as Forge would, then plays its jobs once as a player would.
package net.minecraft.client.main;

import dev.openclaw.chooseenchant.ChooseEnchant;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Main {
    public static final BlockPos TABLE = new BlockPos(0, 64, 0);
    public static final Level SERVER_LEVEL = new Level(false), CLIENT_LEVEL = new Level(true);
    private static boolean booted;

    /** Constructs the mod and posts the setup events on the mod bus, once. */
    public static synchronized void boot() {
        if (booted) return;
        booted = true;
        new ChooseEnchant();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    /** A table on both sides, and a new player two blocks from it, who is Minecraft's player. */
    public static ServerPlayer join() {
        SERVER_LEVEL.blocks.put(TABLE, Blocks.f_50201_);
        CLIENT_LEVEL.blocks.put(TABLE, Blocks.f_50201_);
        ServerPlayer player = new ServerPlayer(new LocalPlayer());
        player.x = player.client.x = 2.5;
        player.y = player.client.y = 64;
        Minecraft.getInstance().f_91074_ = player.client;
        return player;
    }

    /** A right-click on a block: the event on the client, then on the server. */
    public static RightClickBlock[] rightClick(ServerPlayer player, BlockPos pos) {
        RightClickBlock[] events = {new RightClickBlock(player.client, CLIENT_LEVEL, pos), new RightClickBlock(player, SERVER_LEVEL, pos)};
        for (RightClickBlock event : events) MinecraftForge.EVENT_BUS.post(event);
        return events;
    }

    public static void main(String[] args) {
        boot();
        System.out.println("loaded: menu type " + ChooseEnchant.CHOOSE_ENCHANT_MENU.getId());
        ServerPlayer player = join();
        player.m_6749_(30);
        player.inventory.m_6836_(0, new ItemStack(Items.f_42534_, 10));
        player.inventory.m_6836_(1, new ItemStack(Items.DIAMOND_SWORD));
        player.inventory.m_6836_(2, new ItemStack(Items.f_42517_, 3));
        player.inventory.m_6836_(3, new ItemStack(Items.STICK));
        RightClickBlock[] click = rightClick(player, TABLE);
        Minecraft mc = Minecraft.getInstance();
        System.out.println("right-click: client " + click[0].getCancellationResult() + ", server "
                + click[1].getCancellationResult() + "; opened " + player.f_36096_.getClass().getSimpleName() + ", " + mc.screen.getClass().getSimpleName());
        render(mc, "with nothing in it");
        // Shift-clicks on the sword and the lapis: hotbar slots 1 and 0 are menu slots 30 and 29.
        player.f_36096_.m_7648_(player, 30);
        player.f_36096_.m_7648_(player, 29);
        player.tick();
        render(mc, "with the sword and lapis");
        // The first row: the 238 by 232 panel is centred on the GUI, the list starts at 42, 17 in it.
        double rowX = (Minecraft.GUI_WIDTH - 238) / 2 + 50, rowY = (Minecraft.GUI_HEIGHT - 232) / 2 + 25;
        mc.screen.m_6375_(rowX, rowY, 0);
        player.tick();
        System.out.println("clicked row 1: " + player.f_36096_.f_38839_.get(0).m_7993_() + ", levels "
                + player.f_36078_ + ", " + player.f_36096_.f_38839_.get(1).m_7993_() + ", sounds " + mc.m_91106_().played);
        render(mc, "after the click");
        mc.screen.m_6050_(rowX, rowY, -1);
        render(mc, "after one step of the wheel down");
        player.closeContainer();
        System.out.print("closed (screen " + mc.screen + "); the player holds:");
        for (int i = 0; i < 9; i++) System.out.print(" " + player.inventory.m_8020_(i) + ";");
        System.out.println();
    }

    private static void render(Minecraft mc, String when) {
        mc.screen.tick();
        GuiGraphics g = new GuiGraphics();
        mc.screen.m_88315_(g, 0, 0, 0);
        System.out.println("screen, " + when + ":");
        g.drawn.forEach(t -> System.out.printf("  %-30s #%06X%n", t.text(), t.color() & 0xFFFFFF));
    }
}
