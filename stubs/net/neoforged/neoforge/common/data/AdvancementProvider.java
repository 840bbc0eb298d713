// Stand-in for NeoForge's AdvancementProvider: only the members the mod calls.
package net.neoforged.neoforge.common.data;

import java.util.function.Consumer;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;

public class AdvancementProvider implements DataProvider {
    public AdvancementProvider() {}

    public interface AdvancementGenerator {
        default void generate(HolderLookup.Provider p0, Consumer<AdvancementHolder> p1, ExistingFileHelper p2) { throw new UnsupportedOperationException("AdvancementGenerator.generate"); }
    }
}
