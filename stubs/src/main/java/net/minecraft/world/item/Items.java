// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item("air");
    public static final Item f_42517_ = new Item("book");
    public static final Item f_42690_ = new Item("enchanted_book");
    public static final Item f_42534_ = new Item("lapis_lazuli");
    public static final Item DIAMOND_SWORD = new Item("diamond_sword");
    public static final Item STICK = new Item("stick");
}
