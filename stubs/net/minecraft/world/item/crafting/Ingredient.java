// Stand-in for Minecraft's Ingredient: only the members the mod calls.
package net.minecraft.world.item.crafting;

public class Ingredient {
    public Ingredient() {}
}
