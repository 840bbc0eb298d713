// Stand-in for NeoForge's RangedWrapper: only the members the mod calls.
package net.neoforged.neoforge.items.wrapper;

import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class RangedWrapper implements IItemHandlerModifiable {
    public RangedWrapper() {}
    public RangedWrapper(IItemHandlerModifiable p0, int p1, int p2) {}
}
