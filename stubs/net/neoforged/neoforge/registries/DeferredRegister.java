// Stand-in for NeoForge's DeferredRegister: only the members the mod calls.
package net.neoforged.neoforge.registries;

import java.util.Collection;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    public DeferredRegister() {}
    public <I extends T> DeferredHolder<T, I> register(String p0, Supplier<? extends I> p1) { throw new UnsupportedOperationException("DeferredRegister.register"); }
    public Collection<DeferredHolder<T, ? extends T>> getEntries() { throw new UnsupportedOperationException("DeferredRegister.getEntries"); }
    public static <T> DeferredRegister<T> create(Registry<T> p0, String p1) { throw new UnsupportedOperationException("DeferredRegister.create"); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> p0, String p1) { throw new UnsupportedOperationException("DeferredRegister.create"); }
    public static DeferredRegister.DataComponents createDataComponents(ResourceKey<Registry<DataComponentType<?>>> p0, String p1) { throw new UnsupportedOperationException("DeferredRegister.createDataComponents"); }
    public static DeferredRegister.Blocks createBlocks(String p0) { throw new UnsupportedOperationException("DeferredRegister.createBlocks"); }
    public static DeferredRegister.Items createItems(String p0) { throw new UnsupportedOperationException("DeferredRegister.createItems"); }
    public void register(IEventBus p0) { throw new UnsupportedOperationException("DeferredRegister.register"); }

    public static class Blocks extends DeferredRegister<Block> {
        public Blocks() {}
        public <B extends Block> DeferredBlock<B> registerBlock(String p0, Function<BlockBehaviour.Properties, ? extends B> p1, BlockBehaviour.Properties p2) { throw new UnsupportedOperationException("Blocks.registerBlock"); }
    }

    public static class DataComponents extends DeferredRegister<DataComponentType<?>> {
        public DataComponents() {}
        public <D> DeferredHolder<DataComponentType<?>, DataComponentType<D>> registerComponentType(String p0, UnaryOperator<DataComponentType.Builder<D>> p1) { throw new UnsupportedOperationException("DataComponents.registerComponentType"); }
    }

    public static class Items extends DeferredRegister<Item> {
        public Items() {}
        public <I extends Item> DeferredItem<I> register(String p0, Supplier<? extends I> p1) { throw new UnsupportedOperationException("Items.register"); }
        public <I extends Item> DeferredItem<I> registerItem(String p0, Function<Item.Properties, ? extends I> p1) { throw new UnsupportedOperationException("Items.registerItem"); }
        public <I extends Item> DeferredItem<I> registerItem(String p0, Function<Item.Properties, ? extends I> p1, Item.Properties p2) { throw new UnsupportedOperationException("Items.registerItem"); }
        public DeferredItem<BlockItem> registerSimpleBlockItem(Holder<Block> p0) { throw new UnsupportedOperationException("Items.registerSimpleBlockItem"); }
        public DeferredItem<Item> registerSimpleItem(String p0, Item.Properties p1) { throw new UnsupportedOperationException("Items.registerSimpleItem"); }
    }
}
