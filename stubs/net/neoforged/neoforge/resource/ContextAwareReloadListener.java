// Stand-in for NeoForge's ContextAwareReloadListener: a reload listener that can parse files with load conditions.
package net.neoforged.neoforge.resource;

import com.google.gson.JsonElement;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;
import net.neoforged.neoforge.common.conditions.ConditionalOps;

public abstract class ContextAwareReloadListener {
    protected ContextAwareReloadListener() {}

    protected final DynamicOps<JsonElement> makeConditionalOps() {
        return new ConditionalOps<>(JsonOps.INSTANCE);
    }
}
