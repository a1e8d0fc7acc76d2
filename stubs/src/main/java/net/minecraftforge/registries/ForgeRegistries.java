// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantment.Rarity;

public final class ForgeRegistries {
    public static final ForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>();

    static {
        Item sword = Items.DIAMOND_SWORD;
        // Only these ten vanilla enchantments exist here, with protection enchanting nothing;
        // Minecraft registers many more.
        for (Enchantment e : List.of(
                new Enchantment("protection", Rarity.COMMON, 4, false, false, "protection"), // armor: none here
                new Enchantment("sharpness", Rarity.COMMON, 5, false, false, "damage", sword),
                new Enchantment("smite", Rarity.UNCOMMON, 5, false, false, "damage", sword),
                new Enchantment("bane_of_arthropods", Rarity.UNCOMMON, 5, false, false, "damage", sword),
                new Enchantment("knockback", Rarity.UNCOMMON, 2, false, false, null, sword),
                new Enchantment("fire_aspect", Rarity.RARE, 2, false, false, null, sword),
                new Enchantment("looting", Rarity.RARE, 3, false, false, null, sword),
                new Enchantment("unbreaking", Rarity.UNCOMMON, 3, false, false, null, sword),
                new Enchantment("mending", Rarity.RARE, 1, true, false, null, sword),
                new Enchantment("vanishing_curse", Rarity.VERY_RARE, 1, true, true, null, sword))) {
            ENCHANTMENTS.register(new ResourceLocation("minecraft", e.name()), e);
        }
    }
}
