// Stand-in for Minecraft's Criterion: only the members the mod calls.
package net.minecraft.advancements;

public class Criterion<T extends CriterionTriggerInstance> {
    public Criterion() {}
}
