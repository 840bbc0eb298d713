// Stand-in for Minecraft's IntrinsicHolderTagsProvider: collects one registry's tags and writes data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class IntrinsicHolderTagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Function<T, ResourceKey<T>> keyExtractor;
    private final Map<ResourceLocation, List<String>> builders = new LinkedHashMap<>();

    /**
     * modId and existingFileHelper are ignored here, unlike NeoForge, whose provider keeps both.
     */
    protected IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
            CompletableFuture<HolderLookup.Provider> lookupProvider, Function<T, ResourceKey<T>> keyExtractor,
            String modId, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
        this.keyExtractor = keyExtractor;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    /** The tag's entries, in the order added; "#" marks a tag inside it. */
    public IntrinsicHolderTagsProvider.IntrinsicTagAppender<T> tag(TagKey<T> tag) {
        return new IntrinsicTagAppender<>(builders.computeIfAbsent(tag.location(), id -> new ArrayList<>()), keyExtractor);
    }

    /**
     * Unlike Minecraft's provider, this run does not check that each listed element or "#" tag
     * exists, and it finishes the lookup and every write before it returns instead of returning a
     * future.
     */
    @Override
    public void run(CachedOutput cache) {
        addTags(lookupProvider.join());
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK,
                "tags/" + registryKey.location().getPath());
        builders.forEach((id, entries) -> {
            JsonArray values = new JsonArray();
            entries.forEach(values::add);
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(cache, json, paths.json(id));
        });
    }

    public static class IntrinsicTagAppender<T> {
        private final List<String> entries;
        private final Function<T, ResourceKey<T>> keyExtractor;

        private IntrinsicTagAppender(List<String> entries, Function<T, ResourceKey<T>> keyExtractor) {
            this.entries = entries;
            this.keyExtractor = keyExtractor;
        }

        @SafeVarargs
        public final IntrinsicHolderTagsProvider.IntrinsicTagAppender<T> add(T... values) {
            for (T value : values) {
                entries.add(keyExtractor.apply(value).location().toString());
            }
            return this;
        }

        @SafeVarargs
        public final IntrinsicHolderTagsProvider.IntrinsicTagAppender<T> addTags(TagKey<T>... tags) {
            for (TagKey<T> tag : tags) {
                entries.add("#" + tag.location());
            }
            return this;
        }
    }
}
