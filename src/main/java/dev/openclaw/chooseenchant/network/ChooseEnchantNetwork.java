/*
 * Builds the mod's one network channel and registers the client-to-server enchantment selection
 * packet on it. register must run before anything uses CHANNEL, which stays null until then.
 */
package dev.openclaw.chooseenchant.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ChooseEnchantNetwork {

    private static final String VERSION = "1";
    public static SimpleChannel CHANNEL;

    private ChooseEnchantNetwork() {}

    public static void register() {
        // Both accept predicates return true for any string, so the version check never rejects a
        // remote side.
        CHANNEL = NetworkRegistry.ChannelBuilder.named(
                new ResourceLocation("chooseenchant", "main"))
                .clientAcceptedVersions(s -> true)
                .serverAcceptedVersions(s -> true)
                .networkProtocolVersion(() -> VERSION)
                .simpleChannel();

        int id = 0;
        // Ids count up from 0 in registration order, so client and server must register in the
        // same order.
        CHANNEL.registerMessage(id++,
                SelectEnchantmentPacket.class,
                SelectEnchantmentPacket::encode,
                SelectEnchantmentPacket::decode,
                SelectEnchantmentPacket::handle);
    }
}
