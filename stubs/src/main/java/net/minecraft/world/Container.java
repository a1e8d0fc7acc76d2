// Stand-in for Minecraft's Container.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack m_8020_(int index);

    void m_6836_(int index, ItemStack stack);

    void m_6596_();
}
