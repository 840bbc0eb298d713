// Stand-in for Minecraft's RecipeCategory: only the members the mod calls.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC, TOOLS;
}
