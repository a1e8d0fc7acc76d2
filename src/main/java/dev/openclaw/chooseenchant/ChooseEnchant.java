/*
 * Sets up the mod. A deferred register holding one menu type, "choose_enchant", is attached to the
 * mod event bus. The network registration is queued for common setup, and a client-setup listener
 * is added only on the client side. InteractionEvents is registered on the Forge event bus. The
 * menu factory ignores its extra data argument and always builds ChooseEnchantMenu with
 * ContainerLevelAccess.f_39287_.
 */
package dev.openclaw.chooseenchant;

import dev.openclaw.chooseenchant.client.ClientSetup;
import dev.openclaw.chooseenchant.event.InteractionEvents;
import dev.openclaw.chooseenchant.network.ChooseEnchantNetwork;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod(ChooseEnchant.MOD_ID)
public final class ChooseEnchant {

    public static final String MOD_ID = "chooseenchant";

    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(Registries.f_256798_, MOD_ID);

    /**
     * Nothing is read from data, so each menu made by this factory gets f_39287_ instead of a
     * caller-supplied access.
     */
    public static final RegistryObject<MenuType<ChooseEnchantMenu>> CHOOSE_ENCHANT_MENU =
            MENU_TYPES.register("choose_enchant",
                    () -> IForgeMenuType.create((id, inv, data) ->
                            new ChooseEnchantMenu(id, inv, ContainerLevelAccess.f_39287_)));

    public ChooseEnchant() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The register has to be attached to the mod bus in the constructor, or
        // CHOOSE_ENCHANT_MENU is never filled and any get() on it fails.
        MENU_TYPES.register(modBus);
        modBus.addListener(this::commonSetup);
        // The nested supplier keeps ClientSetup from being loaded unless the code runs on the
        // client side.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> modBus.addListener(ClientSetup::onClientSetup));
        MinecraftForge.EVENT_BUS.register(InteractionEvents.class);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork runs the network registration on the main thread after parallel setup, not
        // on the event's worker thread.
        event.enqueueWork(ChooseEnchantNetwork::register);
    }
}
