// Stand-in for Minecraft's RecipeOutput: only the members the mod calls.
package net.minecraft.data.recipes;

public interface RecipeOutput {
}
