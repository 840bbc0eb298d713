/*
 * Draws a scrollable table with one row per species and one column per element lane, taking both
 * lists and every cell state from a JournalGrid built from the client's data and discoveries.
 * refresh computes the layout (label width, panel size, visible row count, clamped scroll) and
 * runs from init, and again from render whenever Discoveries.client() returns a different object.
 * Each frame, render draws the header, column gems, visible rows and footer, then shows the
 * tooltip of the last hovered target it passed. cellTooltip and foodsWith build the cell hover
 * text, portrait caches one model per species, and mouseScrolled shifts the row window.
 */
package com.sollelia.oreling.client.gui;

import com.sollelia.oreling.client.overlay.LensReadout;
import com.sollelia.oreling.data.BlockMatcher;
import com.sollelia.oreling.data.Discoveries;
import com.sollelia.oreling.data.JournalGrid;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.item.ConcretionItem;
import com.sollelia.oreling.item.CreatureInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;

/**
 * The Naturalist's Journal: a grid of every creature species against the
 * element lanes that exist, read entirely off {@link JournalGrid}.
 */
public class JournalScreen extends Screen {
    /**
     * Both sprites are drawn with blitSprite stretched to the size passed in, so the panel follows
     * whatever size refresh computes.
     */
    private static final ResourceLocation PANEL =
            ResourceLocation.fromNamespaceAndPath("oreling", "journal/panel");
    private static final ResourceLocation CELL =
            ResourceLocation.fromNamespaceAndPath("oreling", "journal/cell");

    /**
     * Rows are 2px taller than a cell and cells are drawn at y + 1, which leaves a gap between
     * rows; HEADER and FOOTER are the fixed heights above and below the rows.
     */
    private static final int PAD = 10;
    private static final int CELL_SIZE = 18;
    private static final int ROW_H = 20;
    private static final int PORTRAIT = 18;
    private static final int HEADER = 36;
    private static final int FOOTER = 24;

    /** Foods listed under a matrix cell before "…". */
    private static final int MAX_FOODS = 4;

    /** Live models, built once per species and reused every frame. */
    private final Map<ResourceLocation, LivingEntity> portraits = new HashMap<>();

    /**
     * seen is kept so render can compare it by reference with Discoveries.client() and rebuild the
     * grid when a new object arrives.
     */
    private JournalGrid grid;
    private Discoveries seen;

    /**
     * refresh recomputes all of these except scroll, the index of the first visible row, which it
     * only re-clamps so the position survives a resize or sync.
     */
    private int left;
    private int top;
    private int panelW;
    private int panelH;
    private int labelW;
    private int visibleRows;
    private int scroll;

    private JournalScreen() {
        super(Component.translatable("item.oreling.naturalists_journal"));
    }

    public static void open() {
        Minecraft.getInstance().setScreen(new JournalScreen());
    }

    /**
     * init also runs when the window is resized, so the layout follows the new width and height.
     */
    @Override
    protected void init() {
        refresh();
    }

    /**
     * Example: widest name 60px gives labelW 18+5+60+8 = 91; with 6 lanes panelW = max(20+91+108,
     * 220) = 220. A 240px-high window gives (240-20-36-24)/20 = 8 rows, so 12 species scroll up to
     * 4 and panelH = 36+160+24 = 220.
     */
    private void refresh() {
        seen = Discoveries.client();
        grid = JournalGrid.of(OrelingData.client(), seen);

        int nameW = 0;
        for (ResourceLocation species : grid.species()) {
            nameW = Math.max(nameW, font.width(speciesName(species)));
        }
        labelW = PORTRAIT + 5 + nameW + 8;

        panelW = Math.max(PAD * 2 + labelW + grid.elements().size() * CELL_SIZE, 220);
        int rows = grid.species().size();
        // At least one row is kept, even with no species or a window too short to fit one, so
        // panelH never collapses to the header and footer.
        visibleRows = Math.max(1, Math.min(rows, (height - 20 - HEADER - FOOTER) / ROW_H));
        scroll = Mth.clamp(scroll, 0, Math.max(0, rows - visibleRows));
        panelH = HEADER + visibleRows * ROW_H + FOOTER;
        left = (width - panelW) / 2;
        top = (height - panelH) / 2;
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // A sync from the server can land while the book is open.
        if (Discoveries.client() != seen) {
            // The check is by reference, so refresh runs only when Discoveries.client() hands back
            // a different object.
            refresh();
        }

        super.render(g, mouseX, mouseY, partialTick);
        g.blitSprite(PANEL, left, top, panelW, panelH);

        // Every hover test below overwrites this, so the last target drawn under the cursor wins,
        // and it is rendered at the end on top of everything.
        List<Component> tooltip = null;

        // Header.
        Component count = Component.translatable("gui.oreling.journal.count", grid.found(), grid.possible());
        // The count is right-aligned, and the title's rule stops 4px short of it.
        int countX = left + panelW - PAD - font.width(count);
        GuiStyle.section(g, font, title, left + PAD, top + PAD,
                countX - 4);
        g.drawString(font, count, countX, top + PAD, GuiStyle.VALUE, true);

        // Element columns, named where the cursor points.
        int gridX = left + PAD + labelW;
        int gemY = top + PAD + 15;
        for (int col = 0; col < grid.elements().size(); col++) {
            String element = grid.elements().get(col).toString();
            int x = gridX + col * CELL_SIZE;
            // The 7px gem sits at x + 5 in the 18px column, and its hover box starts 2px above it
            // and is 11px tall.
            GuiStyle.gem(g, x + 5, gemY,
                    LensReadout.color(element), 1);
            if (inside(mouseX, mouseY, x, gemY - 2, CELL_SIZE, 11)) {
                tooltip = List.of(elementName(element));
            }
        }

        // Rows: a portrait and name per species, then its element cells.
        int rowsY = top + HEADER;
        // Both bounds are needed because the last window can hold fewer species than visibleRows.
        for (int i = 0; i < visibleRows && scroll + i < grid.species().size(); i++) {
            int row = scroll + i;
            ResourceLocation species = grid.species().get(row);
            int y = rowsY + i * ROW_H;
            int px = left + PAD;

            // Framed portrait, scaled so any size of mob fits the frame.
            g.fill(px, y + 1, px + PORTRAIT, y + 1 + PORTRAIT, GuiStyle.BOX);
            GuiStyle.outline(g, px, y + 1, PORTRAIT, PORTRAIT, GuiStyle.BOX_BORDER);
            LivingEntity portrait = portrait(species);
            if (portrait != null) {
                // The larger hitbox side is scaled to about 14px and then truncated: a 1.8-tall
                // mob gets 7, while anything under 0.3 is treated as 0.3, giving 46, so tiny mobs
                // do not blow up.
                int scale = (int) (14.0F / Math.max(0.3F, Math.max(
                        portrait.getBbHeight(), portrait.getBbWidth())));
                // The model is confined to the frame inset by 1px, and fixed angle values are
                // passed in place of the cursor, so the pose stays still.
                InventoryScreen.renderEntityInInventoryFollowsAngle(g,
                        px + 1, y + 2, px + PORTRAIT - 1, y + PORTRAIT,
                        scale, 0.0625F, 0.6F, 0.1F, portrait);
            }

            // The fraction turns GOOD once every possible cell for this species is found.
            int found = grid.count(row, JournalGrid.State.FOUND);
            int possible = grid.possible(row);
            g.drawString(font, speciesName(species), px + PORTRAIT + 5,
                    y + 1, GuiStyle.LABEL, true);
            g.drawString(font, found + "/" + possible, px + PORTRAIT + 5, y + 11,
                    found == possible ? GuiStyle.GOOD : GuiStyle.HINT, true);

            for (int col = 0; col < grid.elements().size(); col++) {
                ResourceLocation element = grid.elements().get(col);
                int x = gridX + col * CELL_SIZE;
                int cy = y + 1;
                g.blitSprite(CELL, x, cy, CELL_SIZE, CELL_SIZE);

                JournalGrid.State state = grid.state(row, col);
                switch (state) {
                    case FOUND -> g.renderItem(ConcretionItem.of(element, 1), x + 1, cy + 1);
                    case UNKNOWN -> g.drawString(font, "?", x + 7, cy + 5, GuiStyle.SUBTITLE, true);
                    case NEVER -> g.fill(x + 1, cy + 1, x + CELL_SIZE - 1, cy + CELL_SIZE - 1, 0xA0000000);
                }

                // The cell hover test comes after drawing so the tooltip reflects the state just
                // shown.
                if (inside(mouseX, mouseY, x, cy, CELL_SIZE, CELL_SIZE)) {
                    tooltip = cellTooltip(species, element, state);
                }
            }
        }

        // Footer: a hint on what is left to find, or the completion note.
        boolean complete = grid.found() >= grid.possible();
        // complete uses >=, so a grid with nothing possible shows the completion note.
        Component hint = Component.translatable(complete
                ? "gui.oreling.journal.complete"
                : "gui.oreling.journal.hint");
        int footY = top + panelH - FOOTER + 6;
        g.fill(left + PAD, footY - 4, left + panelW - PAD, footY - 3, 0x50C9925F);
        g.drawWordWrap(font, hint, left + PAD, footY,
                panelW - PAD * 2, complete ? GuiStyle.GOOD : GuiStyle.HINT);

        // The range appears only when rows are hidden: scroll 4 with 8 visible of 12 reads
        // "5-12/12".
        if (grid.species().size() > visibleRows) {
            String pages = (scroll + 1) + "-" + (scroll + visibleRows) + "/" + grid.species().size();
            g.drawString(font, pages, left + panelW - PAD - font.width(pages),
                    top + panelH - 12, GuiStyle.HINT, true);
        }

        if (tooltip != null) {
            g.renderComponentTooltip(font, tooltip, mouseX, mouseY);
        }
    }

    /**
     * The element name always comes first. A FOUND cell with a positive affinity reads as
     * absorbing it, printed with Locale.ROOT so the decimal point is fixed; zero, negative or a
     * missing definition gives the strain line. The foods line is added only when foodsWith finds
     * something.
     */
    private List<Component> cellTooltip(ResourceLocation species, ResourceLocation element,
                                        JournalGrid.State state) {
        List<Component> lines = new ArrayList<>();
        lines.add(elementName(element.toString()));
        switch (state) {
            case FOUND -> {
                SpeciesDef def = OrelingData.client().species(species);
                double affinity = def == null ? 0
                        : def.affinities().getOrDefault(element, 0.0);
                if (affinity > 0) {
                    lines.add(Component.translatable("gui.oreling.journal.absorbs",
                                    String.format(Locale.ROOT, "%.2f", affinity))
                            .withColor(GuiStyle.VALUE));
                } else {
                    lines.add(Component.translatable("gui.oreling.journal.strain")
                            .withColor(GuiStyle.VALUE));
                }
                Component foods = foodsWith(def, element.toString());
                if (foods != null) {
                    lines.add(Component.translatable("gui.oreling.journal.fed_by", foods)
                            .withColor(GuiStyle.HINT));
                }
            }
            case UNKNOWN -> {
                lines.add(Component.translatable("gui.oreling.journal.unknown").withColor(GuiStyle.VALUE));
                lines.add(Component.translatable("gui.oreling.journal.unknown_hint", speciesName(species))
                        .withColor(GuiStyle.HINT));
            }
            case NEVER -> lines.add(Component.translatable("gui.oreling.journal.never")
                    .withColor(GuiStyle.HINT));
        }
        return lines;
    }

    /** This element's concentrates among the species' possible meals, or null. */
    @Nullable
    private static Component foodsWith(@Nullable SpeciesDef def, String element) {
        // A missing species definition yields no foods line instead of an error.
        if (def == null) {
            return null;
        }
        // The set drops blocks matched by more than one matcher and keeps the order they were
        // first found in.
        Set<Block> blocks = new LinkedHashSet<>();
        for (BlockMatcher matcher : def.accepts()) {
            for (Block block : matcher.resolve()) {
                // Only blocks that yield a positive amount of this element count as its food.
                if (OrelingData.client().elementsOf(block).getOrDefault(element, 0.0) > 0) {
                    blocks.add(block);
                }
            }
        }
        if (blocks.isEmpty()) {
            return null;
        }
        MutableComponent out = Component.empty();
        int i = 0;
        for (Block block : blocks) {
            // With six blocks this gives "A, B, C, D…": the ellipsis replaces the fifth name with
            // no comma before it, and exactly four blocks print without it.
            if (i == MAX_FOODS) {
                return out.append("…");
            }
            out.append(i++ == 0 ? "" : ", ").append(block.getName());
        }
        return out;
    }

    /** Cached live model for a species; null when the client cannot build it. */
    @Nullable
    private LivingEntity portrait(ResourceLocation species) {
        // containsKey is used so that a cached null, from a build that failed, is not retried
        // every frame.
        if (portraits.containsKey(species)) {
            return portraits.get(species);
        }
        SpeciesDef def = OrelingData.client().species(species);
        // The entity is created in the client level; a missing definition, Minecraft instance or
        // level caches null.
        Entity entity = def == null || minecraft == null || minecraft.level == null ? null
                : BuiltInRegistries.ENTITY_TYPE.get(def.entityType()).create(minecraft.level);
        // Entities that are not living cannot be posed in the frame and are stored as null.
        LivingEntity living = entity instanceof LivingEntity l ? l : null;
        portraits.put(species, living);
        return living;
    }

    private static Component speciesName(ResourceLocation species) {
        return Component.translatable(SpeciesDef.translationKey(species));
    }

    /**
     * The lens colour is masked to its RGB bits before being applied as the text colour.
     */
    private static Component elementName(String element) {
        return CreatureInfo.elementName(element).copy()
                .withColor(LensReadout.color(element) & 0xFFFFFF);
    }

    /**
     * Ranges are half-open, so neighbouring cells never both match one pixel.
     */
    private static boolean inside(int mx, int my, int x, int y, int w, int h) {
        return mx >= x && mx < x + w && my >= y && my < y + h;
    }

    /**
     * Only the sign of the wheel delta is used, so each notch moves one row, and scrolling up
     * lowers scroll; the event is always consumed.
     */
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        int max = Math.max(0, grid.species().size() - visibleRows);
        scroll = Mth.clamp(scroll - (int) Math.signum(scrollY), 0, max);
        return true;
    }
}
