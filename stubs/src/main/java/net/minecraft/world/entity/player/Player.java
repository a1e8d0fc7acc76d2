// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public abstract class Player {
    public final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public int f_36078_;
    public AbstractContainerMenu f_36096_;
    public boolean shiftKeyDown;
    public double x, y, z;

    public Abilities m_150110_() { return abilities; }

    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }

    public boolean m_6144_() { return shiftKeyDown; }

    /** The main hand holds the first hotbar slot. */
    public ItemStack m_21205_() { return inventory.m_8020_(0); }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
