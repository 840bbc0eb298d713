package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.mojang.serialization.JsonOps;
import com.sollelia.oreling.data.Discoveries;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;
import com.sollelia.oreling.init.ModAttachments;
import com.sollelia.oreling.init.ModItems;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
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

        // A find with the lens reaches the client.
        LensTest.spawnWild(player, 0.5, 3.5);
        LensTest.look(player, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MINERS_LENS.get()));
        TestHost.ticks(10);
        assertNotEquals(Discoveries.EMPTY, Discoveries.client());
        TestHost.CLIENT.disconnect();
        assertEquals(Discoveries.EMPTY, Discoveries.client());
        server.stop();
    }
}
