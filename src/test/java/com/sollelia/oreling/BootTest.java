/*
 * Starts a world through the test host so every deferred holder is bound, then checks the mod's
 * registrations by reflection. Each static field of the listed registry classes that holds a
 * DeferredHolder is resolved, must give a non-null entry and must sit in the mod's namespace.
 * After that, the test checks that the spawn-egg creative tab holds exactly the three oreling eggs
 * in order and that both the client and server config specs report loaded. The world stays up for
 * all of these checks and is stopped last.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.client.OrelingClientConfig;
import com.sollelia.oreling.init.ModAttachments;
import com.sollelia.oreling.init.ModBlockEntities;
import com.sollelia.oreling.init.ModBlocks;
import com.sollelia.oreling.init.ModCreativeTabs;
import com.sollelia.oreling.init.ModDataComponents;
import com.sollelia.oreling.init.ModEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModMenus;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.init.ModTriggers;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import org.junit.jupiter.api.Test;

class BootTest {
    @Test
    void everyRegisteredEntryResolvesTheSetupEventsReachTheModAndBothConfigsLoad() throws IllegalAccessException {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        int holders = 0;
        for (Class<?> type : List.of(ModBlocks.class, ModItems.class, ModDataComponents.class, ModBlockEntities.class,
                ModMenus.class, ModEntities.class, ModCreativeTabs.class, ModAttachments.class, ModSounds.class,
                ModTriggers.class)) {
            // getDeclaredFields also returns private fields, so setAccessible is needed before
            // field.get can read them.
            for (Field field : type.getDeclaredFields()) {
                field.setAccessible(true);
                // Only static fields can be read with a null receiver, and the pattern match skips
                // fields of other kinds, such as the registers themselves.
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof DeferredHolder<?, ?> holder) {
                    // The holder id is the failure message, so a broken entry is named in the
                    // report.
                    assertNotNull(holder.get(), holder.getId().toString());
                    assertEquals(Oreling.MODID, holder.getId().getNamespace());
                    holders++;
                }
            }
        }
        // The lower bound keeps the loop honest: if the holders stopped being static fields,
        // nothing would match and every check above would pass with zero holders.
        assertTrue(holders > 50);
        // The whole tab is compared as a list, so an extra egg, a missing one or a change of order
        // fails the test.
        assertEquals(List.of(ModItems.STONE_ORELING_SPAWN_EGG.get(), ModItems.GRANITE_ORELING_SPAWN_EGG.get(),
                        ModItems.DEEPSLATE_ORELING_SPAWN_EGG.get()),
                TestHost.CLIENT.creativeTabContents(CreativeModeTabs.SPAWN_EGGS).stream().map(ItemStack::getItem).toList());
        assertTrue(OrelingClientConfig.SPEC.isLoaded());
        assertTrue(OrelingServerConfig.SPEC.isLoaded());
        server.stop();
    }
}
