// Stand-in for Minecraft's SetItemCountFunction: only the members the mod calls.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
    public SetItemCountFunction() {}
    public static LootItemFunction.Builder setCount(NumberProvider p0) { throw new UnsupportedOperationException("SetItemCountFunction.setCount"); }
}
