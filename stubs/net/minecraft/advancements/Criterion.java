// Stand-in for Minecraft's Criterion: a trigger paired with the instance (conditions) it must match.
package net.minecraft.advancements;

public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {
}
