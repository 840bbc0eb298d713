// Stand-in for NeoForge's DeferredHolder: a registry entry known by its key, bound once its DeferredRegister has registered it.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private Holder.Reference<R> holder;

    protected DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    public ResourceLocation getId() {
        return key.location();
    }

    /** The registered value; throws before the registry event for this entry has run. */
    @Override
    @SuppressWarnings("unchecked")
    public T value() {
        if (holder == null) throw new NullPointerException("Trying to access unbound value: " + key);
        return (T) holder.value();
    }

    @Override
    public T get() {
        return value();
    }

    @Override
    public Optional<ResourceKey<R>> unwrapKey() {
        return Optional.of(key);
    }

    /** Called by DeferredRegister once the value is in the registry. */
    void bind(Registry<R> registry) {
        holder = registry.getHolder(key).orElseThrow();
    }

    @Override
    public String toString() {
        return "DeferredHolder{" + key + "}";
    }
}
