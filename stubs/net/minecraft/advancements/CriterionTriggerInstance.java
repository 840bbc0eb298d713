// Stand-in for Minecraft's CriterionTriggerInstance: only the members the mod calls.
package net.minecraft.advancements;

public interface CriterionTriggerInstance {
}
