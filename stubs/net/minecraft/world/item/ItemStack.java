// Stand-in for Minecraft's ItemStack: only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static ItemStack EMPTY;
    public ItemStack() {}
    public ItemStack(ItemLike p0) {}
    public ItemStack(ItemLike p0, int p1) {}
    public <T> T get(DataComponentType<? extends T> p0) { throw new UnsupportedOperationException("ItemStack.get"); }
    public <T> T remove(DataComponentType<? extends T> p0) { throw new UnsupportedOperationException("ItemStack.remove"); }
    public <T> T set(DataComponentType<? super T> p0, T p1) { throw new UnsupportedOperationException("ItemStack.set"); }
    public Component getHoverName() { throw new UnsupportedOperationException("ItemStack.getHoverName"); }
    public Item getItem() { throw new UnsupportedOperationException("ItemStack.getItem"); }
    public ItemStack copy() { throw new UnsupportedOperationException("ItemStack.copy"); }
    public ItemStack copyWithCount(int p0) { throw new UnsupportedOperationException("ItemStack.copyWithCount"); }
    public Tag save(HolderLookup.Provider p0) { throw new UnsupportedOperationException("ItemStack.save"); }
    public boolean is(Item p0) { throw new UnsupportedOperationException("ItemStack.is"); }
    public boolean is(TagKey<Item> p0) { throw new UnsupportedOperationException("ItemStack.is"); }
    public boolean isEmpty() { throw new UnsupportedOperationException("ItemStack.isEmpty"); }
    public int getCount() { throw new UnsupportedOperationException("ItemStack.getCount"); }
    public static ItemStack parseOptional(HolderLookup.Provider p0, CompoundTag p1) { throw new UnsupportedOperationException("ItemStack.parseOptional"); }
    public void shrink(int p0) { throw new UnsupportedOperationException("ItemStack.shrink"); }
}
