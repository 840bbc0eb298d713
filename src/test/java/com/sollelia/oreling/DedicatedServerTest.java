/*
 * Launches net.minecraft.server.Main in a separate JVM with the test classpath, pointed at a fresh
 * temporary directory. Console commands go in through the process's standard input, which is then
 * closed. All the output is read before waiting for the exit code, and the test then checks it for
 * the data-load summary and the command replies, and checks the saved world for its level.dat.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

/** The dedicated server's start, in a JVM of its own: the mod boots without its client part and takes console commands. */
class DedicatedServerTest {
    @Test
    void aDedicatedServerBootsTheModAndRunsConsoleCommands() throws Exception {
        // Each run gets its own new folder under target/test-run.
        Path dir = Files.createTempDirectory(Files.createDirectories(Path.of("target/test-run")), "oreling-server");
        // Standard error is merged into standard output, so one stream carries the whole log and
        // serves as every assertion's message.
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dstdout.encoding=UTF-8", "-cp", System.getProperty("java.class.path"), "net.minecraft.server.Main",
                dir.toString())
                .redirectErrorStream(true).start();
        server.getOutputStream().write("""
                setblock 0 64 0 oreling:quarry_pen
                oreling pen add 0 64 0 oreling:stone 2
                oreling pen info 0 64 0

                """.getBytes(StandardCharsets.UTF_8));
        // Closing stdin ends the console input after the commands.
        server.getOutputStream().close();
        // Reading until end of stream before waitFor keeps the child from blocking on a full
        // output pipe.
        String output = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, server.waitFor(), output);
        // Ten elements and ten Mortar outputs: the shipped data with no extra pack.
        assertTrue(output.contains("Loaded 10 elements, 17 block profiles, 3 species, 10 Mortar outputs and 5 cross recipes"), output);
        assertTrue(output.contains("Added 2 × Stone Oreling"), output);
        // The pen reports two creatures out of a capacity of six.
        assertTrue(output.contains("2/6 creatures, status empty"), output);
        assertTrue(Files.exists(dir.resolve("world/level.dat")), output);
    }
}
