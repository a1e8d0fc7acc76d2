// Stand-in for Minecraft's Enchantment.
package net.minecraft.world.item.enchantment;

import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Enchantment {

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }

    private final String name;
    private final Rarity rarity;
    private final int maxLevel;
    private final boolean treasure;
    private final boolean curse;
    private final String exclusiveGroup;
    private final List<Item> items;

    public Enchantment(String name, Rarity rarity, int maxLevel, boolean treasure, boolean curse,
                       String exclusiveGroup, Item... items) {
        this.name = name;
        this.rarity = rarity;
        this.maxLevel = maxLevel;
        this.treasure = treasure;
        this.curse = curse;
        this.exclusiveGroup = exclusiveGroup;
        this.items = List.of(items);
    }

    public Rarity m_44699_() { return rarity; }

    public boolean m_6591_() { return treasure; }

    public int m_6586_() { return maxLevel; }

    /**
     * Only the listed items are enchantable, unlike Minecraft's category check.
     */
    public boolean m_6081_(ItemStack stack) { return items.contains(stack.getItem()); }

    public boolean m_6589_() { return curse; }

    /**
     * A shared group name replaces Minecraft's per-class compatibility overrides.
     */
    public boolean m_44695_(Enchantment other) {
        return this != other && (exclusiveGroup == null || !exclusiveGroup.equals(other.exclusiveGroup));
    }

    public String m_44704_() { return "enchantment.minecraft." + name; }

    public String name() { return name; }

    @Override
    public String toString() { return name; }
}
