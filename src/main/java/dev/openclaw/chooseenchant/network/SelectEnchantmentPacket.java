/*
 * Carries an enchantment registry id and a level from client to server, where the handler applies
 * them through the sender's ChooseEnchantMenu. encode and decode must keep the same field order:
 * id first, then level. enqueueWork runs the handling on the server's main thread. A missing
 * sender, any other menu or an unknown enchantment id drops the packet without a reply.
 */
package dev.openclaw.chooseenchant.network;

import dev.openclaw.chooseenchant.ChooseEnchantMenu;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Client → server: "apply this enchantment at this level via the player's open
 * enchantment picker menu".
 */
public record SelectEnchantmentPacket(ResourceLocation enchantmentId, int level) {

    public static void encode(SelectEnchantmentPacket pkt, FriendlyByteBuf buf) {
        buf.m_130085_(pkt.enchantmentId);
        buf.m_130130_(pkt.level);
    }

    public static SelectEnchantmentPacket decode(FriendlyByteBuf buf) {
        return new SelectEnchantmentPacket(buf.m_130281_(), buf.m_130242_());
    }

    public static void handle(SelectEnchantmentPacket pkt, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer sp = ctx.getSender();
            if (sp == null) return;
            // The packet is ignored unless the sender's f_36096_ is a ChooseEnchantMenu.
            if (!(sp.f_36096_ instanceof ChooseEnchantMenu menu)) return;

            var ench = ForgeRegistries.ENCHANTMENTS.getValue(pkt.enchantmentId());
            if (ench == null) return;

            // m_38946_ runs only when applyEnchantment reports success.
            if (menu.applyEnchantment(ench, pkt.level())) {
                menu.m_38946_();
            }
        });
        ctx.setPacketHandled(true);
    }
}
