/*
 * Starts a world with an extra data pack on top of the mod's own data and captures standard error
 * while it loads. The pack adds a malformed element, an element gated on an absent mod, a valid
 * tin element and a tin Mortar output naming an unknown item. The test then checks the loaded
 * counts, which elements made it in and which log lines the loader wrote for each case.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.data.OrelingData;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class DataPackTest {
    @Test
    void theShippedPackLoadsAndAPackOnTopSkipsBadFilesAndWarnsOnUnknownIds() {
        var pack = TestHost.dataPack(Map.of(
                "data/oreling/oreling/elements/broken.json", "{\"color\": \"not a colour\"}",
                "data/oreling/oreling/elements/gated.json",
                "{\"neoforge:conditions\": [{\"type\": \"neoforge:mod_loaded\", \"modid\": \"absent\"}], \"color\": \"#FFFFFF\"}",
                "data/oreling/oreling/elements/tin.json", "{\"color\": \"#C0C0C0\"}",
                "data/oreling/oreling/element_outputs/tin.json",
                "{\"element\": \"oreling:tin\", \"item\": \"oreling:no_such_item\"}"));
        // Standard error is swapped only for the world start and restored in finally, so a failure
        // there cannot leave it captured.
        PrintStream err = System.err;
        var log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        MinecraftServer server;
        try {
            server = TestHost.world(Map.of(), List.of(pack));
        } finally {
            System.setErr(err);
        }
        OrelingData data = OrelingData.server();
        // Eleven elements is the shipped ten, as in the dedicated-server log, plus tin; broken and
        // gated add nothing.
        assertEquals(11, data.elements().size());
        assertEquals(3, data.species().size());
        assertEquals(5, data.recipes().size());
        assertTrue(data.elements().containsKey(ResourceLocation.parse("oreling:tin")));
        assertFalse(data.elements().containsKey(ResourceLocation.parse("oreling:gated")));
        assertFalse(data.elements().containsKey(ResourceLocation.parse("oreling:broken")));
        String logged = log.toString();
        // A bad colour skips that file with a warning, and loading goes on.
        assertTrue(logged.contains("Skipping oreling/elements oreling:broken"), logged);
        // A failed load condition drops the file without any log line.
        assertFalse(logged.contains("oreling:gated"), logged);
        assertTrue(logged.contains("Mortar output for oreling:tin uses unknown item oreling:no_such_item"), logged);
        // The Mortar outputs also rise from ten to eleven, so tin's output is kept even though its
        // item is unknown.
        assertTrue(logged.contains("Loaded 11 elements, 17 block profiles, 3 species, 11 Mortar outputs and 5 cross recipes"), logged);
        server.stop();
    }
}
