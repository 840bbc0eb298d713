// Stand-in for NeoForge's ContextAwareReloadListener: a reload listener that can parse files with load conditions.
package net.neoforged.neoforge.resource;

import com.google.gson.JsonElement;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

public abstract class ContextAwareReloadListener {
    protected ContextAwareReloadListener() {}

    /** The conditions' context (loaded mods) is global here, so plain JSON ops serve. */
    protected final DynamicOps<JsonElement> makeConditionalOps() {
        return JsonOps.INSTANCE;
    }
}
