/*
 * Added by ChooseEnchant only on the client, it binds the registered menu type to
 * ChooseEnchantScreen, queued through enqueueWork so the binding runs on the main thread.
 */
package dev.openclaw.chooseenchant.client;

import dev.openclaw.chooseenchant.ChooseEnchant;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class ClientSetup {

    private ClientSetup() {}

    public static void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() ->
                MenuScreens.m_96206_(
                        ChooseEnchant.CHOOSE_ENCHANT_MENU.get(),
                        (menu, inv, title) -> new ChooseEnchantScreen(menu, inv, title)
                )
        );
    }
}
