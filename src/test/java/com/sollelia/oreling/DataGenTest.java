/*
 * Runs the data generator into a fresh temp directory and compares the whole output tree, file by
 * file, with the committed src/generated/resources, so a provider change without regenerating
 * fails the test. It then checks that key files exist, that the English and French lang files hold
 * the same keys, and spot-checks fields of a recipe and an advancement. The second test starts a
 * world to check that the generated tags and species data are read, and that item names and status
 * messages resolve to the English text.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollelia.oreling.block.entity.NurseryBlockEntity;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModTags;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.minecraft.data.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    /**
     * JUnit gives each test a new empty temporary directory here.
     */
    @TempDir
    Path out;

    @Test
    void gatherWritesEveryProvidersFilesAsCommittedAndBothLangFilesHoldTheSameKeys() throws IOException {
        Main.run(TestHost.LOADER, out);

        Map<String, String> written = files(out);
        // The TreeMap keeps both sides in path order, so a mismatch prints as a sorted diff.
        assertEquals(files(Path.of("src/generated/resources")), written, "src/generated/resources is out of date");
        // Equality alone would pass if both trees lacked a file, so these outputs of the different
        // providers must also be present.
        for (String file : List.of("assets/oreling/lang/en_us.json", "assets/oreling/lang/fr_fr.json",
                "assets/oreling/blockstates/quarry_pen.json", "assets/oreling/models/block/mortar.json",
                "assets/oreling/models/item/oreling_ball.json", "assets/oreling/sounds.json",
                "data/oreling/tags/block/stone_substrate.json", "data/oreling/recipe/speed_upgrade_1.json",
                "data/oreling/loot_table/chests/underground_cache.json",
                "data/oreling/loot_modifiers/chests/simple_dungeon.json",
                "data/neoforge/loot_modifiers/global_loot_modifiers.json", "data/oreling/advancement/main/root.json")) {
            assertTrue(written.containsKey(file), file);
        }
        // Same key sets on both sides; a key added to only one language fails here.
        assertEquals(json(written, "assets/oreling/lang/en_us.json").keySet(),
                json(written, "assets/oreling/lang/fr_fr.json").keySet());
        // The concretion ingredient's element goes through the ELEMENT component's codec.
        assertEquals("oreling:iron", json(written, "data/oreling/recipe/speed_upgrade_1.json").getAsJsonObject("key")
                .getAsJsonObject("C").getAsJsonObject("components").get("oreling:element").getAsString());
        // The advancement must hang off the catch advancement and use the mod's settle_in_pen
        // trigger.
        JsonObject settle = json(written, "data/oreling/advancement/main/settle_in_pen.json");
        assertEquals("oreling:main/catch_oreling", settle.get("parent").getAsString());
        assertEquals("oreling:settle_in_pen", settle.getAsJsonObject("criteria").getAsJsonObject("settle_in_pen")
                .get("trigger").getAsString());
    }

    @Test
    void theGameReadsTheGeneratedTagsAndText() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        SpeciesDef stone = OrelingData.server().species("oreling:stone");
        // Mossy cobblestone counts as a substrate for stone orelings but calcite does not, both
        // through the generated tags.
        assertTrue(stone.accepts(Blocks.MOSSY_COBBLESTONE));
        assertFalse(stone.accepts(Blocks.CALCITE));
        assertTrue(Blocks.SUSPICIOUS_SAND.defaultBlockState().is(ModTags.Blocks.DUSTY_SUBSTRATE));
        assertTrue(Blocks.DRIPSTONE_BLOCK.defaultBlockState().is(ModTags.Blocks.ORELING_SPAWNABLE_ON));
        server.stop();

        // getString gives the English text from the generated lang file, not the raw translation
        // key.
        assertEquals("Quarry Pen", new ItemStack(ModItems.QUARRY_PEN.get()).getHoverName().getString());
        assertEquals("A larva waits for an empty Oreling Ball", NurseryBlockEntity.Status.NEED_NET.message().getString());
    }

    /** Every file under root: its relative path to its text. */
    private static Map<String, String> files(Path root) throws IOException {
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            walk.filter(Files::isRegularFile).forEach(file -> {
                try {
                    // Backslashes become forward slashes, so on Windows the keys match paths like
                    // "assets/oreling/lang/en_us.json".
                    files.put(root.relativize(file).toString().replace('\\', '/'), Files.readString(file));
                } catch (IOException e) {
                    // forEach's lambda cannot throw a checked IOException, so it is wrapped;
                    // try-with-resources still closes the walk.
                    throw new UncheckedIOException(e);
                }
            });
        }
        return files;
    }

    private static JsonObject json(Map<String, String> files, String file) {
        // Parses a generated file's text as a JSON object.
        return JsonParser.parseString(files.get(file)).getAsJsonObject();
    }
}
