package com.sollelia.oreling.client.gui;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.client.renderer.PenCreatureVisuals;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;
import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.item.CreatureInfo;
import com.sollelia.oreling.menu.QuarryPenMenu;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.LifeStage;
import com.sollelia.oreling.sim.PenSimulation;
import com.sollelia.oreling.sim.WellBeing;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * The quarry pen screen. The oreling models render via {@link InventoryScreen#renderEntityInInventory}
 * — real models, not icons.
 */
public class QuarryPenScreen extends OrelingContainerScreen<QuarryPenMenu> {

    private static final int WELL_BEING = 0xFF5C_B84F; // soft green
    // The well-being bar.
    static final int BAR_X = 71, BAR_Y = 31, BAR_W = 34, BAR_H = 6;
    static final int STRIP_X = 34, STRIP_Y = 90, CELL = 18, CELLS = 6; // right edge 142
    // The production rail.
    static final int PROD_X = 62, PROD_Y = 77, PROD_W = 52, PROD_H = 7;

    static final int STRIPE = 8; // height of one band in the animated strip sprite
    private static final int FLASH_TICKS = 6; // the production drop-flash

    private final List<OrelingEntity> models = new ArrayList<>();
    private final List<CreatureRecord> modelRecords = new ArrayList<>();
    // The six matrix cells page through the herd: show the window [scroll, scroll+6).
    private int scroll;
    // Smoothed production; a sharp drop flashes the rail.
    private double production, previousProduction;
    private int flash;
    private int ticks;

    public QuarryPenScreen(QuarryPenMenu menu, Inventory inv, Component title) {
        super(menu, inv, title, Oreling.id("textures/gui/quarry_pen.png"));
        this.imageWidth = 176;
        this.imageHeight = 208;
        // Placed below the strip (90 + 18) and its scroll indicator.
        this.inventoryLabelY = 115;
    }

    private List<CreatureRecord> shown() {
        var all = menu.pen().creatures();
        // Clamp with min before max, so a herd of six or fewer, or an empty one, gives scroll 0.
        // With 9 creatures, a scroll of 5 clamps to 3 and the window is [3, 9).
        scroll = Math.max(0, Math.min(scroll, all.size() - CELLS));
        return all.subList(scroll, Math.min(all.size(), scroll + CELLS));
    }

    private void updateModels(List<CreatureRecord> shown) {
        if (minecraft == null || minecraft.level == null) {
            return;
        }
        // Keep existing models when only the records change; rebuild only on roster changes.
        boolean sameRoster = shown.size() == modelRecords.size();
        for (int i = 0; sameRoster && i < shown.size(); i++) {
            sameRoster = shown.get(i).id().equals(modelRecords.get(i).id());
        }
        if (sameRoster) {
            for (int i = 0; i < shown.size(); i++) {
                // Reference comparison: a new record object with the same id replaces the old one
                // without rebuilding its model.
                if (shown.get(i) != modelRecords.get(i)) {
                    modelRecords.set(i, shown.get(i));
                    // Model entries can be null; such cells still get markers and tooltips, but no
                    // figure.
                    if (models.get(i) != null) {
                        models.get(i).setCreatureRecord(shown.get(i));
                    }
                }
            }
            return;
        }
        models.clear();
        modelRecords.clear();
        for (CreatureRecord record : shown) {
            models.add(PenCreatureVisuals.createDisplay(minecraft.level, record, 210.0f));
            modelRecords.add(record);
        }
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        // Inventory-figure mannequins stay frozen unless tickCount advances.
        for (OrelingEntity model : models) {
            if (model != null) {
                model.tickCount++;
            }
        }
        ticks++;
        if (flash > 0) {
            flash--;
        }
        // Ease toward the target; a sharp drop snaps down and, from above half, flashes the rail.
        previousProduction = production;
        double target = menu.production();
        // A fall of more than 0.05 snaps at once, and previousProduction is set too, so
        // interpolation does not sweep downward.
        if (target < production - 0.05) {
            if (production > 0.5) {
                flash = FLASH_TICKS;
            }
            previousProduction = target;
            production = target;
        } else {
            // Ease 20% of the gap each tick: from 0 toward 1 this gives 0.2, 0.36, 0.488, and so
            // on.
            production += (target - production) * 0.2;
        }
    }

    /** Whether the pen is currently producing (OK or SICK). */
    private boolean producing() {
        var s = menu.status();
        return s == QuarryPenBlockEntity.Status.OK || s == QuarryPenBlockEntity.Status.SICK;
    }

    private void renderProduction(GuiGraphics g, float pt) {
        int x = leftPos + PROD_X, y = topPos + PROD_Y;
        // A drop fills the whole rail for a few ticks; otherwise interpolate between ticks.
        double p = flash > 0 ? 1.0 : previousProduction + (production - previousProduction) * pt;
        // Clamped to [0, 1] and rounded; for example, p = 0.5 gives 26 of 52 pixels.
        int w = (int) Math.round(PROD_W * Math.max(0, Math.min(1, p)));
        if (w <= 0) {
            return;
        }
        // While producing, the strip sprite scrolls; otherwise the idle row is drawn.
        boolean on = producing();
        // Band steps 7 down to 0, one pixel every two ticks, as a u offset into the sprite at 176.
        // It is drawn from the v = 8 row while producing and the v = 16 row when idle.
        int band = on ? (7 - ((ticks / 2) % STRIPE)) : 0;
        g.blit(texture, x, y, 176 + band, on ? STRIPE : 2 * STRIPE, w, PROD_H);
        // A bright leading edge while the rail is running.
        if (on && w < PROD_W) {
            // One-pixel edge at the last filled column, drawn only while the rail is not full.
            g.fill(x + w - 1, y, x + w, y + PROD_H, 0xCC_FFF1_C9);
        }
        if (flash > 0) { // a bright veil over the whole rail, fading with the flash
            // Alpha is flash * 34, so 6 ticks give 204 (0xCC) down to 34 at the last tick.
            // FLASH_TICKS above 7 would push the product past 255 and wrap the alpha byte.
            g.fill(x, y, x + PROD_W, y + PROD_H, (flash * 34 << 24) | 0xFF_F1C9);
        }
    }

    @Override
    protected void renderBg(GuiGraphics g, float pt, int mx, int my) {
        super.renderBg(g, pt, mx, my);
        // The upgrade tab on the right edge.
        g.blit(texture, leftPos + 173, topPos + 16, 176, 32, 26, 100);
        GuiStyle.bar(g, leftPos + BAR_X, topPos + BAR_Y, BAR_W, BAR_H, menu.wellBeing(), WELL_BEING, 1f, 1f);
        renderProduction(g, pt);

        // The creature strip: six cells paging the herd window [scroll, scroll+6).
        List<CreatureRecord> shown = shown();
        updateModels(shown);
        // Flip the model upright, then tilt it 20 degrees about X.
        Quaternionf pose = new Quaternionf().rotateZ((float) Math.PI)
                .mul(new Quaternionf().rotateX((float) Math.toRadians(-20)));

        for (int i = 0; i < models.size(); i++) {
            OrelingEntity model = models.get(i);
            CreatureRecord cr = modelRecords.get(i);
            // The last cell starts at 34 + 5 * 18 = 124 and ends at 142.
            int cx = leftPos + STRIP_X + i * CELL, cy = topPos + STRIP_Y; // full cell
            // Condition marker in the top-right corner: sick, else hungry.
            if (cr.condition().sick()) {
                // The 4x4 marker shows sickness ahead of hunger; only one is drawn.
                g.fill(cx + 13, cy + 1, cx + 17, cy + 5, 0xFF7FB23A);
            } else if (cr.hunger() > PenSimulation.HUNGRY_LEVEL) {
                g.fill(cx + 13, cy + 1, cx + 17, cy + 5, 0xFFD0453A);
            }
            if (model != null) {
                float scale = switch (CreatureInfo.stage(cr)) {
                    case LARVA -> 13f;
                    case ELDER -> 22f;
                    default -> 19f;
                };
                // Crop to the cell — a large body must not paint into its neighbours.
                g.enableScissor(cx + 1, cy + 1, cx + CELL - 1, cy + CELL - 1);
                // Feet sit 3 pixels above the cell bottom, centred horizontally.
                InventoryScreen.renderEntityInInventory(g, cx + CELL / 2f, cy + CELL - 3, scale,
                        new Vector3f(), pose, null, model);
                g.disableScissor();
            }
        }

        // A scroll indicator when the herd exceeds six.
        if (menu.pen().creatures().size() > CELLS) {
            // One-based and inclusive: 9 creatures at scroll 3 read "4-9/9".
            var ind = Component.literal((scroll + 1) + "-" + (scroll + shown.size()) + "/" + menu.pen().creatures().size());
            // Right-aligned to the strip's right edge, just under the cells.
            g.drawString(font, ind, leftPos + STRIP_X + CELLS * CELL - font.width(ind), topPos + STRIP_Y + CELL + 1,
                    GuiStyle.HINT, true);
        }
    }

    @Override
    protected void renderLabels(GuiGraphics g, int mx, int my) {
        super.renderLabels(g, mx, my);
        // Creature count above the well-being bar.
        Component n = Component.literal(menu.creatureCount() + "/" + menu.capacity());
        // renderLabels draws relative to the GUI origin, so no leftPos or topPos.
        g.drawString(font, n, BAR_X + BAR_W / 2 - font.width(n) / 2, BAR_Y - 11, GuiStyle.LABEL, true);
        // The pen status below the bar.
        var s = menu.status();
        Component status = Component.translatable("gui.oreling.pen.status." + s.name().toLowerCase(Locale.ROOT));
        int color = switch (s) {
            case OK -> GuiStyle.GOOD;
            case HUNGRY, FULL, SICK -> GuiStyle.BAD;
            case EMPTY -> GuiStyle.HINT;
        };
        g.drawString(font, status, BAR_X + BAR_W / 2 - font.width(status) / 2, 41, color, true);
    }

    @Override
    public void render(GuiGraphics g, int mx, int my, float pt) {
        super.render(g, mx, my, pt);
        int gx = mx - leftPos, gy = my - topPos;
        // The hover area reaches 2 pixels above and below the bar; the production area has a
        // 1-pixel margin all round.
        if (gx >= BAR_X && gx < BAR_X + BAR_W && gy >= BAR_Y - 2 && gy < BAR_Y + BAR_H + 2) {
            g.renderComponentTooltip(font, wellBeingTooltip(), mx, my);
        } else if (gx >= PROD_X - 1 && gx < PROD_X + PROD_W + 1 && gy >= PROD_Y - 1 && gy < PROD_Y + PROD_H + 1) {
            g.renderComponentTooltip(font, productionTooltip(), mx, my);
        } else if (gy >= STRIP_Y && gy < STRIP_Y + CELL && gx >= STRIP_X && gx < STRIP_X + CELLS * CELL) {
            // Column index 0 to 5; a short window leaves trailing cells empty.
            int i = (gx - STRIP_X) / CELL;
            List<CreatureRecord> shown = shown();
            if (i < shown.size()) {
                g.renderComponentTooltip(font, CreatureInfo.lines(shown.get(i)), mx, my);
            }
        }
    }

    // Scroll the six-cell window when the herd exceeds six.
    @Override
    public boolean mouseScrolled(double mx, double my, double sx, double sy) {
        double gy = my - topPos;
        if (gy >= STRIP_Y && gy < STRIP_Y + CELL && menu.pen().creatures().size() > CELLS) {
            // Scrolling up (positive sy) moves the window back. This may push scroll out of range;
            // the next shown() call clamps it.
            scroll -= (int) Math.signum(sy);
            return true;
        }
        return super.mouseScrolled(mx, my, sx, sy);
    }

    private List<Component> wellBeingTooltip() {
        QuarryPenBlockEntity pen = menu.pen();
        List<Component> lines = new ArrayList<>();
        lines.add(Component.translatable("gui.oreling.pen.well_being", percent(menu.wellBeing())));
        // Family variety and the resulting blocks per concretion.
        var balance = OrelingData.client().balance();
        int families = menu.families();
        // Scaled by the food multiplier and shown with no decimals.
        double blocks = balance.blocksPerConcretion(families)
                * OrelingSettings.client().foodMultiplier();
        lines.add(Component.translatable("gui.oreling.pen.variety", families,
                String.format(Locale.ROOT, "%.0f", blocks))
                .withStyle(WellBeing.efficiency(balance, families) < 1.0
                        ? ChatFormatting.GOLD : ChatFormatting.GRAY));
        lines.add(Component.translatable("gui.oreling.pen.light", menu.light())
                .withStyle(ChatFormatting.GRAY));
        lines.add(Component.translatable("gui.oreling.pen.temperature", String.format(Locale.ROOT, "%.2f", menu.temperature()))
                .withStyle(ChatFormatting.GRAY));
        // Humidity verdict: humid, dry or neither.
        lines.add(Component.translatable(menu.humid() ? "gui.oreling.pen.humid"
                        : menu.dry() ? "gui.oreling.pen.dry" : "gui.oreling.pen.not_humid")
                .withStyle(menu.humid() ? ChatFormatting.DARK_AQUA
                        : ChatFormatting.GRAY));
        // Larvae are counted separately.
        long larvae = pen.creatures().stream()
                        .filter(c -> CreatureInfo.stage(c)
                                == LifeStage.LARVA).count();
        if (larvae > 0L) {
            lines.add(Component.translatable("gui.oreling.pen.larvae", larvae)
                    .withStyle(ChatFormatting.GRAY));
        }
        return lines;
    }

    private List<Component> productionTooltip() {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.translatable("gui.oreling.pen.production", percent(menu.production())));
        double speed = menu.speed();
        // Format to two places, then drop one trailing zero: 1.50 becomes "1.5", 2.00 becomes
        // "2.0", 1.25 stays.
        lines.add(Component.translatable("gui.oreling.pen.speed", String.format(Locale.ROOT, "%.2f", speed).replaceAll("0$", ""))
                .withStyle(speed > 1.0 ? ChatFormatting.GOLD : ChatFormatting.GRAY));
        // The status explanation.
        var s = menu.status();
        lines.add(Component.translatable("gui.oreling.pen.production." + s.name().toLowerCase(Locale.ROOT))
                .withStyle(s == QuarryPenBlockEntity.Status.OK ? ChatFormatting.DARK_GREEN
                        : s == QuarryPenBlockEntity.Status.EMPTY ? ChatFormatting.GRAY
                        : ChatFormatting.RED));
        return lines;
    }

    /** The upgrade tab's screen area. */
    public Rect2i upgradeTab() {
        // Must match the tab blit in renderBg.
        return new Rect2i(leftPos + 173, topPos + 16, 26, 100);
    }

    @Override
    protected boolean hasClickedOutside(double mx, double my, int left, int top, int button) {
        // The tab extends past the 176-pixel image (173 + 26 = 199), so clicks on it must not
        // count as clicks outside the window.
        return super.hasClickedOutside(mx, my, left, top, button)
                && !upgradeTab().contains((int) mx, (int) my);
    }

    static String percent(double v) {
        // Rounds to a whole percent: 0.456 gives "46%".
        return Math.round(v * 100) + "%";
    }
}
