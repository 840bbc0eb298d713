// Stand-in for NeoForge's DeferredHolder: only the members the mod calls.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    public DeferredHolder() {}
    public ResourceLocation getId() { throw new UnsupportedOperationException("DeferredHolder.getId"); }
    public T get() { throw new UnsupportedOperationException("DeferredHolder.get"); }
}
