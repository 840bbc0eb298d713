// Stand-in for Minecraft's SimplePreparableReloadListener: only the members the mod calls.
package net.minecraft.server.packs.resources;

import net.minecraft.util.profiling.ProfilerFiller;
import net.neoforged.neoforge.resource.ContextAwareReloadListener;

public abstract class SimplePreparableReloadListener<T> extends ContextAwareReloadListener implements PreparableReloadListener {
    public SimplePreparableReloadListener() {}
    protected T prepare(ResourceManager p0, ProfilerFiller p1) { throw new UnsupportedOperationException("SimplePreparableReloadListener.prepare"); }
    protected void apply(T p0, ResourceManager p1, ProfilerFiller p2) { throw new UnsupportedOperationException("SimplePreparableReloadListener.apply"); }
}
