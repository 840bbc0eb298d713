// Stand-in for Minecraft's ContextAwarePredicate: only the members the mod calls.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
    private ContextAwarePredicate() {}
}
