// Stand-in for JEI's IModPlugin: only the members the mod calls.
package mezz.jei.api;

import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.ISubtypeRegistration;
import mezz.jei.api.runtime.IJeiRuntime;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
    default ResourceLocation getPluginUid() { throw new UnsupportedOperationException("IModPlugin.getPluginUid"); }
    default void onRuntimeAvailable(IJeiRuntime p0) { throw new UnsupportedOperationException("IModPlugin.onRuntimeAvailable"); }
    default void onRuntimeUnavailable() { throw new UnsupportedOperationException("IModPlugin.onRuntimeUnavailable"); }
    default void registerCategories(IRecipeCategoryRegistration p0) { throw new UnsupportedOperationException("IModPlugin.registerCategories"); }
    default void registerGuiHandlers(IGuiHandlerRegistration p0) { throw new UnsupportedOperationException("IModPlugin.registerGuiHandlers"); }
    default void registerItemSubtypes(ISubtypeRegistration p0) { throw new UnsupportedOperationException("IModPlugin.registerItemSubtypes"); }
    default void registerRecipeCatalysts(IRecipeCatalystRegistration p0) { throw new UnsupportedOperationException("IModPlugin.registerRecipeCatalysts"); }
    default void registerRecipes(IRecipeRegistration p0) { throw new UnsupportedOperationException("IModPlugin.registerRecipes"); }
}
