// Stand-in for JEI's ISubtypeRegistration: only the members the mod calls.
package mezz.jei.api.registration;

import mezz.jei.api.ingredients.subtypes.ISubtypeInterpreter;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface ISubtypeRegistration {
    void registerSubtypeInterpreter(Item p0, ISubtypeInterpreter<ItemStack> p1);
}
