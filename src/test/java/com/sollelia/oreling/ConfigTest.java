/*
 * Starts a world whose serverconfig folder holds an oreling server toml, then reads the parsed
 * values back through OrelingServerConfig.settings(). In-range keys override the defaults,
 * mealSpread = 5.0 is out of range so jitter keeps its default, and stopping the server puts the
 * settings back to OrelingSettings.DEFAULT.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sollelia.oreling.data.OrelingSettings;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void theWorldsServerTomlSetsTheSettingsAndOutOfRangeValuesKeepTheirDefault() {
        MinecraftServer server = TestHost.world(Map.of("serverconfig/oreling-server.toml", """
                [balance]
                rateMultiplier = 2.5
                mealSpread = 5.0
                [life]
                breeding = false
                [blocks]
                penCapacity = 9
                mortarGrindTicks = 20
                """), List.of());
        OrelingSettings settings = OrelingServerConfig.settings();
        assertEquals(2.5, settings.rateMultiplier());
        // mealSpread 5.0 is out of range, so jitter, the setting it maps to, keeps its default
        // value.
        assertEquals(OrelingSettings.DEFAULT.jitter(), settings.jitter());
        assertEquals(false, settings.breeding());
        assertEquals(9, settings.penCapacity());
        // The mortarGrindTicks key feeds the grindTicks setting.
        assertEquals(20, settings.grindTicks());
        server.stop();
        // Checked after stop: the world's values do not outlive their server.
        assertEquals(OrelingSettings.DEFAULT, OrelingServerConfig.settings());
    }
}
