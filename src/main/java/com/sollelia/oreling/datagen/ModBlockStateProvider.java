package com.sollelia.oreling.datagen;

import com.sollelia.oreling.init.ModBlocks;

import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Datagen: hand-built models for the workshop blocks (parented to block/block). */
public final class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The mod id here sets the namespace that modLoc and the written models use.
        super(output, "oreling", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // simpleBlockWithItem also writes the block's item model, which is why the item model
        // provider skips these names.
        simpleBlockWithItem(ModBlocks.QUARRY_PEN.get(), quarryPen());
        simpleBlockWithItem(ModBlocks.MORTAR.get(), mortar());
        simpleBlockWithItem(ModBlocks.NURSERY.get(), nursery());
    }

    /** Hay-floored hutch with a ridge-beam roof frame. */
    private BlockModelBuilder nursery() {
        // Coordinates are in model units, 0..16 per block edge. The hutch is inset 1 unit on every
        // side.
        BlockModelBuilder model = models()
                .withExistingParent("nursery", mcLoc("block/block"))
                .texture("particle", mcLoc("block/spruce_planks"))
                .texture("side", mcLoc("block/spruce_planks"))
                .texture("top", mcLoc("block/stripped_spruce_log"))
                .texture("inner", mcLoc("block/hay_block_top"))
                .texture("bottom", mcLoc("block/spruce_planks"));

        box(model, 1, 0, 1, 15, 3, 15, "#inner", "#bottom");  // hay floor + planks base
        // The X-spanning walls cover z 1..3 and 13..15. The side walls fit between them at z 3..13
        // so no boxes overlap.
        box(model, 1, 3, 1, 15, 8, 3, "#top", null);          // log walls
        box(model, 1, 3, 13, 15, 8, 15, "#top", null);
        box(model, 1, 3, 3, 3, 8, 13, "#top", null);
        box(model, 13, 3, 3, 15, 8, 13, "#top", null);
        // roof uprights and ridge beam
        box(model, 1, 8, 7, 3, 12, 9, "#top", "#top");
        box(model, 13, 8, 7, 15, 12, 9, "#top", "#top");
        // The ridge beam spans x 1..15 at y 12..13 and rests on top of the two uprights.
        box(model, 1, 12, 7, 15, 13, 9, "#top", "#top");
        return model;
    }

    /** Corner posts on a raised rim with a gravel floor. */
    private BlockModelBuilder quarryPen() {
        BlockModelBuilder model = models()
                .withExistingParent("quarry_pen", mcLoc("block/block"))
                .texture("particle", mcLoc("block/stone_bricks"))
                .texture("side", mcLoc("block/stone_bricks"))
                .texture("top", mcLoc("block/smooth_stone"))
                .texture("inner", mcLoc("block/gravel"))
                .texture("bottom", mcLoc("block/smooth_stone"))
                .texture("post", mcLoc("block/cut_copper"));

        // The pen's floor and rim fill the full 16x16 footprint.
        box(model, 0, 0, 0, 16, 3, 16, "#inner", "#bottom");  // gravel floor
        box(model, 0, 3, 0, 16, 10, 2, "#top", null);         // rim walls
        box(model, 0, 3, 14, 16, 10, 16, "#top", null);
        box(model, 0, 3, 2, 2, 10, 14, "#top", null);
        box(model, 14, 3, 2, 16, 10, 14, "#top", null);
        // copper posts rising from the corners
        for (int[] c : new int[][] {{0, 0}, {13, 0}, {0, 13}, {13, 13}}) {
            // Each post is 3x3 and sits on the rim top (y 10..12). An offset of 13 plus 3 ends at
            // 16, keeping the posts inside the block.
            model.element().from(c[0], 10, c[1]).to(c[0] + 3, 12, c[1] + 3)
                    .allFaces((dir, face) -> face.texture("#post"))
                    .end();
        }
        return model;
    }

    /** Stone basin with a calcite pestle tilted into it. */
    private BlockModelBuilder mortar() {
        // Block model rotations only allow multiples of 22.5 degrees up to 45. The pestle tilts
        // -22.5 about its base at (8, 2, 8).
        BlockModelBuilder model = models()
                .withExistingParent("mortar", mcLoc("block/block"))
                .texture("particle", mcLoc("block/polished_andesite"))
                .texture("side", mcLoc("block/polished_andesite"))
                .texture("top", mcLoc("block/smooth_stone"))
                .texture("inner", mcLoc("block/tuff"))
                .texture("pestle", mcLoc("block/calcite"));

        box(model, 3, 0, 3, 13, 2, 13, "#inner", "#side");    // grind basin
        // The rim boxes at 2..3 and 13..14 surround the 3..13 basin and rise to y 6.
        box(model, 2, 0, 2, 14, 6, 3, "#top", "#side");       // basin rim
        box(model, 2, 0, 13, 14, 6, 14, "#top", "#side");
        box(model, 2, 0, 3, 3, 6, 13, "#top", "#side");
        box(model, 13, 0, 3, 14, 6, 13, "#top", "#side");
        // pestle, tilted around the Z axis
        model.element().from(7, 2, 7).to(9, 13, 9)
                .rotation().origin(8, 2, 8).axis(Direction.Axis.Z).angle(-22.5F).end()
                .allFaces((dir, face) -> face.texture("#pestle"))
                .end();
        return model;
    }

    /**
     * Adds a box element: {@code top} on the up face, {@code bottom} (or #side when null) on the down face,
     * #side elsewhere; the down face is culled when the box sits on the block floor.
     */
    private static void box(BlockModelBuilder model, float x0, float y0, float z0, float x1, float y1, float z1,
            String top, String bottom) {
        // The up face gets top, the down face gets bottom, and the four sides get #side.
        model.element().from(x0, y0, z0).to(x1, y1, z1)
                .allFaces((dir, face) -> {
                    if (dir == Direction.UP) {
                        face.texture(top);
                    } else if (dir == Direction.DOWN) {
                        // A null bottom falls back to the side texture.
                        face.texture(bottom == null ? "#side" : bottom);
                    } else {
                        face.texture("#side");
                    }
                    // A down face is culled only when the box starts at y 0, where a neighbouring
                    // block can hide it. Raised boxes always draw their underside.
                    if (dir == Direction.DOWN && y0 == 0) {
                        face.cullface(Direction.DOWN);
                    }
                })
                .end();
    }
}
