// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final LocalPlayer client;

    public ServerPlayer(LocalPlayer client) {
        this.client = client;
        client.server = this;
    }

    @Override
    public void m_6749_(int levels) {
        super.m_6749_(levels);
        client.f_36078_ = f_36078_;
    }

    public void tick() {
        if (f_36096_ == null) return;
        f_36096_.m_38946_();
        if (!f_36096_.m_6875_(this)) closeContainer();
    }

    /** Closes the open menu on both sides, with the client's screen. */
    public void closeContainer() {
        f_36096_.m_6877_(this);
        f_36096_ = null;
        client.f_36096_.m_6877_(client);
        client.f_36096_ = null;
        Minecraft.getInstance().setScreen(null);
    }
}
