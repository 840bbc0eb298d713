// Stand-in for Minecraft's InventoryChangeTrigger: only the members the mod calls.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger extends SimpleCriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
    public InventoryChangeTrigger() {}

    public static class TriggerInstance implements SimpleCriterionTrigger.SimpleInstance {
        public TriggerInstance() {}
        public static Criterion<InventoryChangeTrigger.TriggerInstance> hasItems(ItemLike... p0) { throw new UnsupportedOperationException("TriggerInstance.hasItems"); }
    }
}
