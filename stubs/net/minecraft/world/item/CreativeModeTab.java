// Stand-in for Minecraft's CreativeModeTab: the generator of a tab's contents (title, icon and placement are not kept).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder builder) {
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static CreativeModeTab.Builder builder() {
        return new Builder();
    }

    /** Runs the generator: the contents in the order the items are accepted. */
    public List<ItemStack> buildContents(CreativeModeTab.ItemDisplayParameters parameters) {
        List<ItemStack> items = new ArrayList<>();
        displayItemsGenerator.accept(parameters, new Output() {
            @Override
            public void accept(ItemStack stack) {
                // Duplicates and any count are accepted here, whereas Minecraft's tab output
                // throws for a stack whose count is not 1 or one added twice.
                items.add(stack);
            }
        });
        return items;
    }

    public static class Builder {
        private DisplayItemsGenerator displayItemsGenerator;

        private Builder() {}

        /**
         * The title is dropped here, as are the icon and tab order below, while Minecraft's
         * builder keeps them.
         */
        public CreativeModeTab.Builder title(Component displayName) {
            return this;
        }

        public CreativeModeTab.Builder icon(Supplier<ItemStack> iconGenerator) {
            return this;
        }

        public CreativeModeTab.Builder displayItems(CreativeModeTab.DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        @SafeVarargs
        public final CreativeModeTab.Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }

    public interface DisplayItemsGenerator {
        void accept(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output);
    }

    public static class ItemDisplayParameters {
        public ItemDisplayParameters() {}
    }

    public interface Output {
        default void accept(ItemLike item) {
            accept(new ItemStack(item));
        }

        void accept(ItemStack stack);
    }
}
