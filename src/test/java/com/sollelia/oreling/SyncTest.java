/*
 * Checks that joining a world gives the client the same mod data and server settings as the
 * server. The data is compared through its sync codec, and the settings compared directly,
 * including a pen capacity of 12 from the world's server config.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.serialization.JsonOps;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class SyncTest {
    @Test
    void joiningCopiesTheDataAndTheServerSettingsToTheClient() {
        MinecraftServer server = TestHost.world(Map.of("serverconfig/oreling-server.toml", "[blocks]\npenCapacity = 12\n"),
                List.of());
        TestHost.CLIENT.joinSingleplayer(server, "Dev");
        // Both sides are encoded to JSON with the same codec, so the comparison covers exactly the
        // fields that codec carries.
        assertEquals(OrelingData.SYNC_CODEC.encodeStart(JsonOps.INSTANCE, OrelingData.server()),
                OrelingData.SYNC_CODEC.encodeStart(JsonOps.INSTANCE, OrelingData.client()));
        assertEquals(12, OrelingSettings.server().penCapacity());
        assertEquals(OrelingSettings.server(), OrelingSettings.client());
        TestHost.CLIENT.disconnect();
        server.stop();
    }
}
