// Stand-in for Minecraft's SimpleCriterionTrigger: only the members the mod calls.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;

public abstract class SimpleCriterionTrigger<T extends SimpleCriterionTrigger.SimpleInstance> implements CriterionTrigger<T> {
    protected SimpleCriterionTrigger() {}

    public interface SimpleInstance extends CriterionTriggerInstance {
    }
}
