package dev.openclaw.chooseenchant.event;

import dev.openclaw.chooseenchant.ChooseEnchantMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * Single hook: intercepts right-click on an enchanting table and opens the enchantment
 * picker. The vanilla table UI never sees the click (canceled).
 *
 * Sneak+right-click with an item in hand is left unmodified so the player can still
 * place blocks against the table.
 *
 * Server-authoritative: we open the menu on the server side via {@code NetworkHooks},
 * which syncs the menu and its extra data (the table position) to the client.
 */
public final class InteractionEvents {

    private InteractionEvents() {}

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();

        // --- Only react to enchanting tables. ---
        if (!level.m_8055_(pos).m_60713_(Blocks.f_50201_)) return;

        // The sneak check needs the player, so it comes after the cheap block check that drops
        // every other block.
        Player player = event.getEntity();

        // Sneak with an item in hand passes through to vanilla (and lets you place blocks
        // against the table). Sneak with an empty hand still opens the picker.
        if (player.m_6144_() && !player.m_21205_().m_41619_()) return;

        // --- We're handling it. Suppress every default behavior on both sides. ---
        event.setCanceled(true);
        // The result is SUCCESS on the client and CONSUME on the server, so the arm swings once
        // and the client does not fall back to other handling.
        event.setCancellationResult(InteractionResult.m_19078_(level.f_46443_));
        // The client stops here; only the server opens menus, and the open is synced back to the
        // client.
        if (level.f_46443_) return;

        // --- Server side: open the menu authoritatively. ---
        if (player instanceof ServerPlayer sp) {
            // The table position is written to the extra data so the client-side menu can be built
            // for the same block.
            NetworkHooks.openScreen(
                    sp,
                    new SimpleMenuProvider(
                            (id, inv, p) -> new ChooseEnchantMenu(id, inv,
                                    ContainerLevelAccess.m_39289_(level, pos)),
                            Component.m_237115_("container.chooseenchant.title")
                    ),
                    buf -> buf.m_130064_(pos)
            );
        }
    }
}
