// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item("air", 64);
    public static final Item f_42517_ = new Item("book", 64);
    public static final Item f_42690_ = new Item("enchanted_book", 1);
    public static final Item f_42534_ = new Item("lapis_lazuli", 64);
    public static final Item DIAMOND_SWORD = new Item("diamond_sword", 1);
    public static final Item STICK = new Item("stick", 64);
}
