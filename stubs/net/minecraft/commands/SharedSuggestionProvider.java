// Stand-in for Minecraft's SharedSuggestionProvider: only the members the mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.concurrent.CompletableFuture;
import net.minecraft.resources.ResourceLocation;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> suggestResource(Iterable<ResourceLocation> p0, SuggestionsBuilder p1) { throw new UnsupportedOperationException("SharedSuggestionProvider.suggestResource"); }
}
