// Stand-in for NeoForge's DataComponentIngredient: only the members the mod calls.
package net.neoforged.neoforge.common.crafting;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class DataComponentIngredient {
    public DataComponentIngredient() {}
    public static <T> Ingredient of(boolean p0, DataComponentType<? super T> p1, T p2, ItemLike... p3) { throw new UnsupportedOperationException("DataComponentIngredient.of"); }
}
