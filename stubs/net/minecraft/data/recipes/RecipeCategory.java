// Stand-in for Minecraft's RecipeCategory: the recipe book tab, which also names the folder of the recipe's advancement.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    MISC, TOOLS;

    public String getFolderName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
