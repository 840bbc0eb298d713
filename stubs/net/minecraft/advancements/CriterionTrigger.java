// Stand-in for Minecraft's CriterionTrigger: only the members the mod calls.
package net.minecraft.advancements;

public interface CriterionTrigger<T extends CriterionTriggerInstance> {
    default Criterion<T> createCriterion(T p0) { throw new UnsupportedOperationException("CriterionTrigger.createCriterion"); }
}
