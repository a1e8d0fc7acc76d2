// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;
    /**
     * Enchantments sit in this map, not in NBT as in Minecraft.
     */
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() { return m_41619_() ? Items.AIR : item; }

    public boolean m_150930_(Item other) { return getItem() == other; }

    /**
     * Copies empty stacks too; Minecraft returns its shared empty stack.
     */
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public boolean m_41619_() { return item == Items.AIR || count <= 0; }

    public void m_41764_(int count) { this.count = count; }

    public void m_41774_(int amount) { count -= amount; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public static boolean m_41728_(ItemStack a, ItemStack b) {
        return a.getItem() == b.getItem() && a.enchantments.equals(b.enchantments);
    }

    @Override
    public String toString() {
        return m_41619_() ? "empty" : count + " " + item + (enchantments.isEmpty() ? "" : " " + enchantments);
    }
}
