package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.serialization.JsonOps;
import com.sollelia.oreling.data.Discoveries;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;
import com.sollelia.oreling.init.ModAttachments;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class SyncTest {
    @Test
    void joiningCopiesDataSettingsAndDiscoveriesToTheClientAndLeavingClearsDiscoveries() {
        MinecraftServer server = TestHost.world(Map.of("serverconfig/oreling-server.toml", "[blocks]\npenCapacity = 12\n"),
                List.of());
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        assertEquals(OrelingData.SYNC_CODEC.encodeStart(JsonOps.INSTANCE, OrelingData.server()),
                OrelingData.SYNC_CODEC.encodeStart(JsonOps.INSTANCE, OrelingData.client()));
        assertEquals(12, OrelingSettings.server().penCapacity());
        assertEquals(OrelingSettings.server(), OrelingSettings.client());
        assertEquals(player.getData(ModAttachments.DISCOVERIES), Discoveries.client());

        Discoveries.setClient(new Discoveries(new TreeSet<>(List.of("oreling:stone/oreling:iron"))));
        TestHost.CLIENT.disconnect();
        assertEquals(Discoveries.EMPTY, Discoveries.client());
        server.stop();
    }
}
