/*
 * Client screen for the menu. It draws a flat grey panel from filled rectangles, a scrollable list
 * of six 20-pixel rows beside the two slots, and the inventory grid. On each m_181908_ call it
 * compares the item slot with a saved copy; if they differ, it rebuilds the sorted list of
 * enchantments allowed on that item and clamps the scroll. Each row offers the enchantment at its
 * maximum level, with costs from ChooseEnchantMenu coloured by what the local player can pay. A
 * left click on a row sends a SelectEnchantmentPacket with the registry key and that level.
 */
package dev.openclaw.chooseenchant.client;

import dev.openclaw.chooseenchant.ChooseEnchantMenu;
import dev.openclaw.chooseenchant.network.ChooseEnchantNetwork;
import dev.openclaw.chooseenchant.network.SelectEnchantmentPacket;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ChooseEnchantScreen extends AbstractContainerScreen<ChooseEnchantMenu> {

    private static final int ROW_HEIGHT = 20;
    private static final int ROWS_VISIBLE = 6;
    private static final int LIST_X = 42;
    private static final int LIST_Y = 17;
    private static final int LIST_W = 192;

    private List<Enchantment> applicable = List.of();
    private int scroll = 0;
    private ItemStack lastSeen = ItemStack.f_41583_;

    public ChooseEnchantScreen(ChooseEnchantMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        // The panel is 238 by 232 pixels, wider than vanilla, so the list fits beside the slots.
        this.f_97726_ = 238;
        this.f_97727_ = 232;
        // These two pairs are the text positions used in m_280003_; the inventory label sits at
        // (36, 138), above the grid that starts at y 150.
        this.f_97730_ = 36;
        this.f_97731_ = 138;
        this.f_97728_ = 8;
        this.f_97729_ = 6;
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        ItemStack cur = this.f_97732_.getItemToEnchant();
        // lastSeen is a copy, so a stack changed in place, for example by new enchantments, no
        // longer matches it and triggers a rebuild.
        if (!ItemStack.m_41728_(cur, lastSeen)) {
            lastSeen = cur.m_41777_();
            recomputeApplicable(cur);
            // The clamp keeps the window inside the new list. With 10 entries maxScroll is 4, so a
            // scroll of 7 becomes 4; with 6 or fewer entries it becomes 0.
            int maxScroll = Math.max(0, applicable.size() - ROWS_VISIBLE);
            if (scroll > maxScroll) scroll = maxScroll;
        }
    }

    private void recomputeApplicable(ItemStack item) {
        if (item.m_41619_()) {
            applicable = List.of();
            return;
        }
        // Books list every registered enchantment except those with m_6589_, which matches the
        // menu's check; other items list those passing m_6081_. Sorting by translated name gives
        // alphabetical order in the current language.
        boolean isBook = item.m_150930_(Items.f_42517_);
        applicable = ForgeRegistries.ENCHANTMENTS.getValues().stream()
                .filter(e -> isBook ? !e.m_6589_() : e.m_6081_(item))
                .sorted(Comparator.comparing(e -> Component.m_237115_(e.m_44704_()).getString()))
                .toList();
    }

    @Override
    protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
        int x = this.f_97735_, y = this.f_97736_;
        int border = 0xFFC6C6C6;
        int shadow = 0xFF555555;
        int highlight = 0xFFFFFFFF;
        int bg = 0xFF8B8B8B;

        // The panel is a filled border colour with one-pixel highlight lines on the top and left
        // and shadow lines on the bottom and right.
        g.m_280509_(x, y, x + f_97726_, y + f_97727_, border);
        g.m_280509_(x + 1, y + 1, x + f_97726_ - 1, y + 2, highlight);
        g.m_280509_(x + 1, y + 1, x + 2, y + f_97727_ - 1, highlight);
        g.m_280509_(x + 1, y + f_97727_ - 2, x + f_97726_ - 1, y + f_97727_ - 1, shadow);
        g.m_280509_(x + f_97726_ - 2, y + 1, x + f_97726_ - 1, y + f_97727_ - 1, shadow);

        drawSlot(g, x + 14, y + 23);   // item slot
        drawSlot(g, x + 14, y + 49);   // lapis slot
        // A translucent fill covers the lapis slot's 16-pixel interior.
        g.m_280509_(x + 15, y + 50, x + 31, y + 66, 0x44263A8C);

        int lx = x + LIST_X, ly = y + LIST_Y;
        // A one-pixel shadow frame surrounds the list area, which is 192 by 120 pixels (6 rows of
        // 20).
        g.m_280509_(lx - 1, ly - 1, lx + LIST_W + 1, ly + ROW_HEIGHT * ROWS_VISIBLE + 1, shadow);
        g.m_280509_(lx, ly, lx + LIST_W, ly + ROW_HEIGHT * ROWS_VISIBLE, bg);

        // Each box is drawn one pixel up and to the left of the matching menu slot position (35
        // against 36, 149 against 150), because drawSlot's fill starts at its x, y.
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 9; c++) {
                drawSlot(g, x + 35 + c * 18, y + 149 + r * 18);
            }
        }
        for (int c = 0; c < 9; c++) drawSlot(g, x + 35 + c * 18, y + 207);
    }

    /**
     * Draws an 18-pixel shadow square with a 16-pixel fill inset by one pixel.
     */
    private void drawSlot(GuiGraphics g, int x, int y) {
        int shadow = 0xFF555555;
        int bg = 0xFF8B8B8B;
        g.m_280509_(x - 1, y - 1, x + 17, y + 17, shadow);
        g.m_280509_(x, y, x + 16, y + 16, bg);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // The list is drawn after the base pass so it covers it, and m_280072_ comes last so its
        // output lies on top.
        this.m_280273_(g);
        super.m_88315_(g, mouseX, mouseY, partialTick);
        renderEnchantList(g, mouseX, mouseY);
        this.m_280072_(g, mouseX, mouseY);
    }

    private void renderEnchantList(GuiGraphics g, int mouseX, int mouseY) {
        int lx = f_97735_ + LIST_X, ly = f_97736_ + LIST_Y;

        // With no entries, a translated message replaces the list. It is centred horizontally by
        // its width and placed vertically at the list's middle (60) minus 4.
        if (applicable.isEmpty()) {
            Component msg = Component.m_237115_("screen.chooseenchant.empty");
            int w = this.f_96547_.m_92852_(msg);
            g.m_280614_(this.f_96547_, msg, lx + (LIST_W - w) / 2,
                    ly + (ROWS_VISIBLE * ROW_HEIGHT) / 2 - 4, 0xFFDDDDDD, false);
            return;
        }

        ItemStack item = f_97732_.getItemToEnchant();
        // The existing enchantments are read once per frame and reused for every row's max and
        // compatibility tests.
        Map<Enchantment, Integer> existing = EnchantmentHelper.m_44831_(item);

        for (int i = 0; i < ROWS_VISIBLE; i++) {
            int idx = i + scroll;
            if (idx >= applicable.size()) break;
            Enchantment ench = applicable.get(idx);
            // Only the maximum level is offered, the same level the click handler sends, so the
            // costs shown are for that level.
            int level = ench.m_6586_();
            int rowY = ly + i * ROW_HEIGHT;
            boolean hover = mouseX >= lx && mouseX < lx + LIST_W
                    && mouseY >= rowY && mouseY < rowY + ROW_HEIGHT;

            int xp = ChooseEnchantMenu.xpCost(ench, level);
            int lapis = ChooseEnchantMenu.lapisCost(ench, level);
            boolean affordable = canAfford(xp, lapis);
            Integer prior = existing.get(ench);
            // These match applyEnchantment's rejections. A row already at or above its level, or
            // clashing through m_44695_ with any other enchantment present, is drawn darker and
            // never highlighted.
            boolean alreadyAtMax = prior != null && prior >= level;
            boolean incompatible = false;
            for (Enchantment e : existing.keySet()) if (e != ench && !e.m_44695_(ench)) { incompatible = true; break; }

            int bg;
            if (alreadyAtMax || incompatible) bg = 0xFF6B6B6B;
            else if (hover && affordable) bg = 0xFFAFAFAF;
            else bg = 0xFF8B8B8B;
            g.m_280509_(lx, rowY, lx + LIST_W, rowY + ROW_HEIGHT - 1, bg);

            Component name = Component.m_237115_(ench.m_44704_());
            String rom = roman(level);
            MutableComponent line = Component.m_237113_("").m_7220_(name).m_130946_(" ").m_130946_(rom);
            // Names of enchantments with m_6589_ true are drawn red.
            int textColor = ench.m_6589_() ? 0xFFFF5555 : 0xFFFFFFFF;
            g.m_280614_(this.f_96547_, line, lx + 4, rowY + 3, textColor, false);

            // The cost text goes on the row's second line (rowY + 12), right-aligned 4 pixels from
            // the edge. Colour priority is max, then incompatible, then affordable.
            String costStr = xp + " lvl  +  " + lapis + "L";
            int costColor = alreadyAtMax ? 0xFFAAAAAA
                    : incompatible ? 0xFFFF8855
                    : affordable ? 0xFF55FF77
                    : 0xFFFF6677;
            int cw = this.f_96547_.m_92895_(costStr);
            g.m_280056_(this.f_96547_, costStr, lx + LIST_W - cw - 4, rowY + 3 + 9, costColor, false);

            String note = alreadyAtMax ? "max" : (incompatible ? "incompatible" : "");
            if (!note.isEmpty()) {
                g.m_280056_(this.f_96547_, note, lx + 4, rowY + 3 + 9, 0xFFFFAA55, false);
            }
        }

        // The scrollbar appears only when the list overflows. With 12 entries the thumb height is
        // max(8, 120*6/12) = 60; at scroll 3 of a maximum 6, frac is 0.5 and the thumb sits 30
        // pixels down.
        if (applicable.size() > ROWS_VISIBLE) {
            int trackX = lx + LIST_W + 2;
            int trackY = ly;
            int trackH = ROW_HEIGHT * ROWS_VISIBLE;
            g.m_280509_(trackX, trackY, trackX + 4, trackY + trackH, 0xFF555555);
            float frac = scroll / (float) Math.max(1, applicable.size() - ROWS_VISIBLE);
            int thumbH = Math.max(8, trackH * ROWS_VISIBLE / applicable.size());
            int thumbY = trackY + (int) (frac * (trackH - thumbH));
            g.m_280509_(trackX, thumbY, trackX + 4, thumbY + thumbH, 0xFFDDDDDD);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            int lx = f_97735_ + LIST_X, ly = f_97736_ + LIST_Y;
            // (mouseY - ly) / 20 gives rows 0..5, so a click 45 pixels below the list top picks
            // row 2 plus scroll.
            if (mouseX >= lx && mouseX < lx + LIST_W && mouseY >= ly && mouseY < ly + ROW_HEIGHT * ROWS_VISIBLE) {
                int idx = (int) ((mouseY - ly) / ROW_HEIGHT);
                int picked = idx + scroll;
                // Rows past the end of a short list fall through to the default click handling.
                if (picked >= 0 && picked < applicable.size()) {
                    Enchantment ench = applicable.get(picked);
                    ResourceLocation key = ForgeRegistries.ENCHANTMENTS.getKey(ench);
                    // The click is consumed even when no key is found. The sound plays whenever
                    // the packet is sent, whatever its outcome.
                    if (key != null) {
                        ChooseEnchantNetwork.CHANNEL.sendToServer(
                                new SelectEnchantmentPacket(key, ench.m_6586_()));
                        if (this.f_96541_ != null) {
                            this.f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11887_, 1.0f));
                        }
                    }
                    return true;
                }
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Each wheel event moves exactly one row whatever the size of delta, clamped to
        // 0..maxScroll. The event is reported as handled even when the cursor is outside the list.
        int maxScroll = Math.max(0, applicable.size() - ROWS_VISIBLE);
        if (delta < 0) scroll = Math.min(maxScroll, scroll + 1);
        else if (delta > 0) scroll = Math.max(0, scroll - 1);
        return true;
    }

    /**
     * Used only for colouring rows. With no local player nothing counts as affordable, and
     * f_35937_ makes everything affordable. Otherwise it compares f_36078_ and the lapis count the
     * same way applyEnchantment does.
     */
    private boolean canAfford(int xp, int lapis) {
        LocalPlayer player = this.f_96541_ != null ? this.f_96541_.f_91074_ : null;
        if (player == null) return false;
        if (player.m_150110_().f_35937_) return true;
        return player.f_36078_ >= xp && f_97732_.getLapis().m_41613_() >= lapis;
    }

    @Override
    protected void m_280003_(GuiGraphics g, int mouseX, int mouseY) {
        // Both labels use the positions set in the constructor.
        g.m_280614_(this.f_96547_, this.f_96539_, this.f_97728_, this.f_97729_, 0x404040, false);
        g.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 0x404040, false);
    }

    /**
     * Numerals cover 1 to 10; any other value, such as 0 or 11, is shown as a plain number.
     */
    private static String roman(int n) {
        return switch (n) {
            case 1 -> "I"; case 2 -> "II"; case 3 -> "III"; case 4 -> "IV"; case 5 -> "V";
            case 6 -> "VI"; case 7 -> "VII"; case 8 -> "VIII"; case 9 -> "IX"; case 10 -> "X";
            default -> String.valueOf(n);
        };
    }
}
