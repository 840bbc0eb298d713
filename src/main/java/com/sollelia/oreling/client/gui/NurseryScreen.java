/*
 * Nursery container screen that shows two parent lines, a predicted-offspring line and a gestation
 * bar, reading parents, breeding preview and status from the menu's nursery block entity. renderBg
 * draws the bar and, while slot 0 is empty, a dimmed ghost of the meal the plan calls for;
 * renderLabels writes the creature lines in panel-relative coordinates; render then adds tooltips
 * over the same rows. Names are clipped to one line so they never reach the grade stars.
 */
package com.sollelia.oreling.client.gui;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.block.entity.NurseryBlockEntity;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.item.CreatureInfo;
import com.sollelia.oreling.menu.NurseryMenu;
import com.sollelia.oreling.sim.Breeding;
import com.sollelia.oreling.sim.CreatureRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class NurseryScreen extends OrelingContainerScreen<NurseryMenu> {
    /**
     * These offsets are relative to the panel's top-left; parent lines sit 11px apart starting at
     * PARENT_Y.
     */
    private static final int TEXT_X = 8;
    private static final int PARENT_Y = 19;
    private static final int CHILD_Y = 41;

    /** The gestation bar. */
    private static final int BAR_Y = 52;
    private static final int BAR_W = 160;
    private static final int BAR_H = 3;
    /**
     * Fully opaque ARGB, which GuiStyle.fade scales by the alpha it is given.
     */
    private static final int GESTATION = 0xFFE07B39;

    public NurseryScreen(NurseryMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, Oreling.id("textures/gui/nursery.png"));
        // The panel is made taller, and the inventory label is moved down to sit on the taller
        // background.
        imageHeight = 176;
        inventoryLabelY = 83;
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        super.renderBg(graphics, partialTick, mouseX, mouseY);
        // grow is passed as 1, so the bar never shows the glowing tip.
        GuiStyle.bar(graphics, leftPos + TEXT_X, topPos + BAR_Y, BAR_W, BAR_H,
                menu.progress(), GESTATION, 1, 1);

        // Ghost the meal the planned breeding asks for while its slot is empty.
        Breeding.Plan plan = menu.nursery().preview();
        // The ghost is drawn without stack decorations, then covered by a translucent dark square
        // so it reads as a placeholder, not a real item.
        if (plan != null && menu.getSlot(0).getItem().isEmpty()) {
            ItemStack icon = OrelingData.client().breedingIcon(plan.mealElement(), menu.mealCount());
            if (!icon.isEmpty()) {
                int x = leftPos + 26;
                int y = topPos + 58;
                graphics.renderFakeItem(icon, x, y);
                graphics.fill(x, y, x + 16, y + 16, 0xB0090B0E);
            }
        }
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        super.renderLabels(graphics, mouseX, mouseY);

        NurseryBlockEntity nursery = menu.nursery();
        List<CreatureRecord> parents = nursery.parents();
        // Two lines are always drawn; a missing parent gets the empty-place hint in its slot.
        for (int i = 0; i < 2; i++) {
            if (i < parents.size()) {
                drawCreature(graphics, parents.get(i), "", PARENT_Y + i * 11);
            } else {
                drawClipped(graphics, Component.translatable("gui.oreling.nursery.empty_place"),
                        TEXT_X, PARENT_Y + i * 11, imageWidth - TEXT_X - 6, GuiStyle.HINT);
            }
        }

        Breeding.Plan plan = nursery.preview();
        if (plan != null) {
            // The record exists only so the preview's species, strain and grade run through the
            // same name and star formatting as the parents; "+" marks a possible grade-up.
            CreatureRecord shown = new CreatureRecord(new UUID(0, 0), plan.species());
            shown.setStrain(plan.strain());
            shown.setGrade(plan.grade());
            drawCreature(graphics, shown, plan.canGradeUp() ? "+" : "", CHILD_Y);
            // The meal count is drawn just right of where the ghost item sits.
            Component meal = Component.literal("×" + menu.mealCount());
            graphics.drawString(font, meal, TEXT_X + 38, 63, GuiStyle.VALUE, true);
        } else {
            // Without a plan, a red diamond and the status message fill the child line, 8px
            // narrower to leave room for the diamond.
            GuiStyle.diamond(graphics, TEXT_X, CHILD_Y + 1, GuiStyle.BAD, 1);
            drawClipped(graphics, menu.status().message(), TEXT_X + 8, CHILD_Y,
                    imageWidth - TEXT_X - 6 - 8, GuiStyle.BAD);
        }
    }

    /** A creature line: name, stars on the outer edge; the offspring line gets a diamond. */
    private void drawCreature(GuiGraphics graphics, CreatureRecord creature, String extra, int y) {
        // Stars are right-aligned at imageWidth - 7, and the name gets whatever width is left
        // minus a 3px gap.
        Component stars = Component.literal(CreatureInfo.stars(creature.grade()) + extra)
                .withStyle(ChatFormatting.GOLD);
        int starsWidth = font.width(stars);
        int right = imageWidth - 7;
        graphics.drawString(font, stars, right - starsWidth, y, GuiStyle.VALUE, true);

        int x = TEXT_X;
        // Only the offspring line is matched by its y, so only it gets the copper diamond and the
        // 8px indent.
        if (y == CHILD_Y) {
            GuiStyle.diamond(graphics, x, y + 1, GuiStyle.COPPER, 1);
            x += 8;
        }
        drawClipped(graphics, CreatureInfo.fullName(creature), x, y, right - starsWidth - x - 3, GuiStyle.LABEL);
    }

    /** Never let a long translated name run over the stars. */
    private void drawClipped(GuiGraphics graphics, Component text, int x, int y, int width, int color) {
        // split wraps the text to the width and only the first line is drawn, so the rest is
        // dropped; an empty result draws nothing.
        List<FormattedCharSequence> lines = font.split(text, width);
        if (!lines.isEmpty()) {
            graphics.drawString(font, lines.getFirst(), x, y, color, true);
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Tooltips are drawn after super.render so they cover the slots, and the cursor is
        // converted to panel-relative coordinates to match the label layout.
        super.render(graphics, mouseX, mouseY, partialTick);
        int x = mouseX - leftPos;
        int y = mouseY - topPos;

        List<CreatureRecord> parents = menu.nursery().parents();
        for (int i = 0; i < parents.size(); i++) {
            // Each parent's hover band runs from 1px above its text to 10px below it, and only
            // parents that exist get one.
            if (x >= TEXT_X && x < imageWidth - 6 && y >= PARENT_Y + i * 11 - 1 && y < PARENT_Y + i * 11 + 10) {
                graphics.renderComponentTooltip(font, CreatureInfo.lines(parents.get(i)), mouseX, mouseY);
            }
        }
        // The offspring band shows the status tooltip even when there is no plan.
        if (x >= TEXT_X && x < imageWidth - 6 && y >= CHILD_Y - 1 && y < CHILD_Y + 15) {
            graphics.renderComponentTooltip(font, statusTooltip(), mouseX, mouseY);
        }
    }

    /**
     * The status message comes first, then the grade-up chance as a whole percentage (0.25 shows
     * 25), then the meal count and name when the plan has an icon, and the hint last.
     */
    private List<Component> statusTooltip() {
        List<Component> lines = new ArrayList<>();
        lines.add(menu.status().message());
        Breeding.Plan plan = menu.nursery().preview();
        if (plan != null && plan.canGradeUp()) {
            double chance = OrelingData.client().balance().gradeUpChance();
            lines.add(Component.translatable("gui.oreling.nursery.grade_up", Math.round(chance * 100))
                    .withStyle(ChatFormatting.DARK_GREEN));
        }
        // Name the meal the planned breeding asks for.
        if (plan != null) {
            ItemStack icon = OrelingData.client().breedingIcon(plan.mealElement(), menu.mealCount());
            if (!icon.isEmpty()) {
                lines.add(Component.translatable("gui.oreling.nursery.meal",
                                menu.mealCount(), icon.getHoverName())
                        .withStyle(ChatFormatting.GRAY));
            }
        }
        lines.add(Component.translatable("gui.oreling.nursery.hint").withStyle(ChatFormatting.DARK_GRAY));
        return lines;
    }
}
