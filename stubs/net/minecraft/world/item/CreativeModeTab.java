// Stand-in for Minecraft's CreativeModeTab: only the members the mod calls.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public CreativeModeTab() {}
    public static CreativeModeTab.Builder builder() { throw new UnsupportedOperationException("CreativeModeTab.builder"); }

    public static class Builder {
        public Builder() {}
        public CreativeModeTab build() { throw new UnsupportedOperationException("Builder.build"); }
        public CreativeModeTab.Builder displayItems(CreativeModeTab.DisplayItemsGenerator p0) { throw new UnsupportedOperationException("Builder.displayItems"); }
        public CreativeModeTab.Builder icon(Supplier<ItemStack> p0) { throw new UnsupportedOperationException("Builder.icon"); }
        public CreativeModeTab.Builder title(Component p0) { throw new UnsupportedOperationException("Builder.title"); }
        public CreativeModeTab.Builder withTabsBefore(ResourceKey<CreativeModeTab>... p0) { throw new UnsupportedOperationException("Builder.withTabsBefore"); }
    }

    public interface DisplayItemsGenerator {
        void accept(CreativeModeTab.ItemDisplayParameters p0, CreativeModeTab.Output p1);
    }

    public static class ItemDisplayParameters {
        public ItemDisplayParameters() {}
    }

    public interface Output {
        default void accept(ItemLike p0) { throw new UnsupportedOperationException("Output.accept"); }
        default void accept(ItemStack p0) { throw new UnsupportedOperationException("Output.accept"); }
    }

    public enum TabVisibility {
        ;
    }
}
