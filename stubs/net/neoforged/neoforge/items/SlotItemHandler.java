// Stand-in for NeoForge's SlotItemHandler: only the members the mod calls.
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.Slot;

public class SlotItemHandler extends Slot {
    public SlotItemHandler() {}
    public SlotItemHandler(IItemHandler p0, int p1, int p2, int p3) {}
}
