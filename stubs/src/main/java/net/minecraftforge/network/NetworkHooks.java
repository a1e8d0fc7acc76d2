// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        // Builds server and client menus in one process with window id 1, where Forge sends a
        // packet.
        AbstractContainerMenu menu = provider.constructor().createMenu(1, player.inventory, player);
        player.f_36096_ = menu;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        AbstractContainerMenu clientMenu = menu.type.factory.create(1, player.client.inventory, buf);
        menu.client = clientMenu;
        player.client.f_36096_ = clientMenu;
        menu.m_38946_();
        Minecraft.getInstance().setScreen(MenuScreens.create(clientMenu, player.client.inventory, provider.title()));
    }
}
