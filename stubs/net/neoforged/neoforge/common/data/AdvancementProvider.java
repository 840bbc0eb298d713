// Stand-in for NeoForge's AdvancementProvider: only the members the mod calls.
package net.neoforged.neoforge.common.data;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class AdvancementProvider implements DataProvider {
    public AdvancementProvider() {}
    public AdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper, List<AdvancementProvider.AdvancementGenerator> subProviders) {}

    public interface AdvancementGenerator {
        default void generate(HolderLookup.Provider p0, Consumer<AdvancementHolder> p1, ExistingFileHelper p2) { throw new UnsupportedOperationException("AdvancementGenerator.generate"); }
    }
}
