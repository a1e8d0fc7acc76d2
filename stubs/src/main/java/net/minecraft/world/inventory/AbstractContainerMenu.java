// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final MenuType<?> type;
    /** On the server, the client's copy of this menu. */
    public AbstractContainerMenu client;

    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    public void m_6199_(Container container) { m_38946_(); }

    public abstract boolean m_6875_(Player player);

    public void m_6877_(Player player) {}

    public abstract ItemStack m_7648_(Player player, int index);

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        List<Slot> range = new ArrayList<>(f_38839_.subList(start, end));
        if (reverse) Collections.reverse(range);
        return moveInto(range, stack);
    }

    /** Tops up stacks of the same item first, then fills empty slots; says whether anything moved. */
    private static boolean moveInto(List<Slot> slots, ItemStack stack) {
        boolean moved = false;
        for (boolean topUp : new boolean[] {true, false}) {
            for (Slot slot : slots) {
                ItemStack there = slot.m_7993_();
                boolean fits = topUp ? !there.m_41619_() && ItemStack.m_41728_(there, stack)
                        : there.m_41619_() && slot.m_5857_(stack);
                int n = Math.min(stack.m_41613_(), slot.m_6641_() - there.m_41613_());
                if (!fits || n <= 0) continue;
                ItemStack put = stack.m_41777_();
                put.m_41764_(there.m_41613_() + n);
                stack.m_41774_(n);
                slot.m_5852_(put);
                moved = true;
            }
        }
        return moved;
    }

    protected void m_150411_(Player player, Container container) {
        List<Slot> inventory = new ArrayList<>();
        for (int i = 0; i < 36; i++) inventory.add(new Slot(player.inventory, i, 0, 0));
        for (int i = 0; i < container.getContainerSize(); i++) {
            moveInto(inventory, container.m_8020_(i));
            container.m_6836_(i, ItemStack.f_41583_);
        }
    }

    public void m_38946_() {
        if (client == null) return;
        for (int i = 0; i < f_38839_.size(); i++) {
            Slot to = client.f_38839_.get(i);
            to.container.m_6836_(to.index, f_38839_.get(i).m_7993_().m_41777_());
        }
    }
}
