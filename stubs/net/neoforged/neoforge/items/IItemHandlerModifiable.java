// Stand-in for NeoForge's IItemHandlerModifiable: only the members the mod calls.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int p0, ItemStack p1);
}
