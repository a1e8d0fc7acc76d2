/*
 * Holds a two-slot enchanting container and its rules. The item slot takes stacks of one, the
 * lapis slot accepts only Items.f_42534_, and the player's 27 storage slots and 9 hotbar slots
 * follow at menu indices 2 to 37. applyEnchantment checks a chosen enchantment and level against
 * the item, the player's levels and the lapis count, then rewrites the item's enchantments and
 * deducts the costs. xpCost and lapisCost are static so the screen can show the same prices.
 */
package dev.openclaw.chooseenchant;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.block.Blocks;

public class ChooseEnchantMenu extends AbstractContainerMenu {

    public static final int SLOT_ITEM = 0;
    public static final int SLOT_LAPIS = 1;

    private final ContainerLevelAccess access;
    private final Container itemContainer;
    private final Player player;

    public ChooseEnchantMenu(int id, Inventory inv) {
        this(id, inv, ContainerLevelAccess.f_39287_);
    }

    public ChooseEnchantMenu(int id, Inventory inv, ContainerLevelAccess access) {
        super(ChooseEnchant.CHOOSE_ENCHANT_MENU.get(), id);
        this.access = access;
        this.player = inv.f_35978_;
        // Overriding m_6596_ sends every change in either slot on to the menu's m_6199_.
        this.itemContainer = new SimpleContainer(2) {
            @Override
            public void m_6596_() {
                super.m_6596_();
                ChooseEnchantMenu.this.m_6199_(this);
            }
        };

        // Slots 0 and 1 match SLOT_ITEM and SLOT_LAPIS, and the m_6641_ override returns 1 for the
        // item slot.
        this.m_38897_(new Slot(itemContainer, SLOT_ITEM, 15, 24) {
            @Override
            public int m_6641_() {
                return 1;
            }
        });
        this.m_38897_(new Slot(itemContainer, SLOT_LAPIS, 15, 50) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42534_);
            }
        });

        // Inventory indices 9 to 35 fill three rows at x = 36 + c*18 and y = 150 + r*18, so r=1,
        // c=2 is index 20 at (72, 168). Hotbar indices 0 to 8 come after them, which makes menu
        // slots 2..28 storage and 29..37 the hotbar.
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                this.m_38897_(new Slot(inv, c + r * 9 + 9, 36 + c * 18, 150 + r * 18));
            }
        }
        for (int c = 0; c < 9; c++) {
            this.m_38897_(new Slot(inv, c, 36 + c * 18, 208));
        }
    }

    @Override
    public boolean m_6875_(Player player) {
        // The menu stays valid only while the block at the access position matches Blocks.f_50201_
        // and m_20275_, measured at the block centre (+0.5 on each axis), is at most 64.0. The
        // trailing true is the default when access supplies no level and position.
        return access.m_39299_((level, pos) ->
                level.m_8055_(pos).m_60713_(Blocks.f_50201_)
                        && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0,
                true);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // The callback runs only when access supplies a level and position; it hands both slots'
        // contents back through m_150411_.
        access.m_39292_((level, pos) -> this.m_150411_(player, this.itemContainer));
    }

    // Shift-click: the two top slots empty into the inventory, lapis goes to its slot,
    // and any other item moves a single copy into the item slot if that slot is empty.
    @Override
    public ItemStack m_7648_(Player player, int index) {
        ItemStack copy = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot == null || !slot.m_6657_()) return copy;
        ItemStack item = slot.m_7993_();
        copy = item.m_41777_();
        // Indices 0 and 1 are this menu's own slots, and their stack is moved into the player
        // slots from index 2 to the end.
        if (index <= SLOT_LAPIS) {
            if (!this.m_38903_(item, 2, this.f_38839_.size(), true)) return ItemStack.f_41583_;
        } else {
            if (item.m_150930_(Items.f_42534_)) {
                if (!this.m_38903_(item, SLOT_LAPIS, SLOT_LAPIS + 1, false)) return ItemStack.f_41583_;
            } else if (this.f_38839_.get(SLOT_ITEM).m_7993_().m_41619_()) {
                ItemStack one = item.m_41777_();
                one.m_41764_(1);
                item.m_41774_(1);
                this.f_38839_.get(SLOT_ITEM).m_5852_(one);
            } else {
                return ItemStack.f_41583_;
            }
        }
        // A source slot that has been emptied is set to f_41583_; otherwise m_6654_ is called on
        // it.
        if (item.m_41619_()) slot.m_5852_(ItemStack.f_41583_);
        else slot.m_6654_();
        return copy;
    }

    public ItemStack getItemToEnchant() { return itemContainer.m_8020_(SLOT_ITEM); }

    public ItemStack getLapis() { return itemContainer.m_8020_(SLOT_LAPIS); }

    /**
     * Cost is a rarity weight (1, 2, 4 or 8) times the level, plus 5 when m_6591_ is true. A RARE
     * enchantment at level 3 costs 4*3 = 12, or 17 with the extra 5.
     */
    public static int xpCost(Enchantment ench, int level) {
        int rarity = switch (ench.m_44699_()) {
            case COMMON -> 1;
            case UNCOMMON -> 2;
            case RARE -> 4;
            case VERY_RARE -> 8;
        };
        int treasure = ench.m_6591_() ? 5 : 0;
        return treasure + rarity * level;
    }

    /**
     * Equals the level with a floor of 1, so level 3 costs 3 lapis.
     */
    public static int lapisCost(Enchantment ench, int level) {
        return Math.max(1, level);
    }

    // Validates the choice against the item, the player's levels and lapis, and the
    // enchantments already present before applying it.
    public boolean applyEnchantment(Enchantment enchantment, int level) {
        ItemStack item = getItemToEnchant();
        if (item.m_41619_()) return false;
        // Levels outside 1..m_6586_() are rejected before any cost is worked out.
        if (level < 1 || level > enchantment.m_6586_()) return false;

        // Items.f_42517_ stacks skip the m_6081_ item check but refuse enchantments for which
        // m_6589_ is true.
        boolean isBook = item.m_150930_(Items.f_42517_);
        if (!isBook && !enchantment.m_6081_(item)) return false;
        if (isBook && enchantment.m_6589_()) return false;

        int xp = xpCost(enchantment, level);
        int lapis = lapisCost(enchantment, level);
        // When f_35937_ is set, the level and lapis checks are skipped and nothing is charged
        // below.
        boolean creative = player.m_150110_().f_35937_;
        if (!creative && player.f_36078_ < xp) return false;
        if (!creative && getLapis().m_41613_() < lapis) return false;

        // existing is a mutable copy because it is edited and written back. Any other enchantment
        // already present that fails m_44695_ against the chosen one blocks the whole change.
        Map<Enchantment, Integer> existing = new HashMap<>(EnchantmentHelper.m_44831_(item));
        for (Enchantment e : existing.keySet()) {
            if (e != enchantment && !e.m_44695_(enchantment)) return false;
        }
        Integer prior = existing.get(enchantment);
        // Only upgrades are allowed: with level 2 already present, asking for 2 fails while asking
        // for 3 replaces it.
        if (prior != null && prior >= level) return false;
        existing.put(enchantment, level);

        // A book is replaced by a new Items.f_42690_ stack that carries every entry of existing,
        // the old ones included. Any other item has the map written back in place, and m_6596_ is
        // called so the menu's change hook fires.
        if (isBook) {
            ItemStack book = new ItemStack(Items.f_42690_);
            for (Map.Entry<Enchantment, Integer> e : existing.entrySet()) {
                EnchantedBookItem.m_41153_(book, new EnchantmentInstance(e.getKey(), e.getValue()));
            }
            itemContainer.m_6836_(SLOT_ITEM, book);
        } else {
            EnchantmentHelper.m_44865_(existing, item);
            itemContainer.m_6596_();
        }
        // Costs are taken only after the item has changed, so a rejected choice never charges
        // anything; experience is removed by passing -xp.
        if (!creative) {
            player.m_6749_(-xp);
            getLapis().m_41774_(lapis);
        }
        return true;
    }
}
