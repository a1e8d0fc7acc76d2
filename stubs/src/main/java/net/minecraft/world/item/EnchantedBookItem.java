// Stand-in for Minecraft's EnchantedBookItem.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public final class EnchantedBookItem {
    public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
        // Uses the normal enchantments, not Minecraft's stored ones.
        book.enchantments.merge(instance.enchantment(), instance.level(), Math::max);
    }
}
