// Stand-in for NeoForge's ContextAwareReloadListener: only the members the mod calls.
package net.neoforged.neoforge.resource;

import com.google.gson.JsonElement;
import com.mojang.serialization.DynamicOps;

public abstract class ContextAwareReloadListener {
    protected ContextAwareReloadListener() {}
    public DynamicOps<JsonElement> makeConditionalOps() { throw new UnsupportedOperationException("ContextAwareReloadListener.makeConditionalOps"); }
}
