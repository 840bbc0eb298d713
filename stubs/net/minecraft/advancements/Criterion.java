// Stand-in for Minecraft's Criterion: a trigger paired with the instance (conditions) it must match.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.Objects;
import net.minecraft.core.registries.BuiltInRegistries;

public record Criterion<T extends CriterionTriggerInstance>(CriterionTrigger<T> trigger, T triggerInstance) {
    /** {"trigger": registered id of the trigger, "conditions": ...}. */
    public JsonObject serializeToJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", Objects.requireNonNull(BuiltInRegistries.TRIGGER_TYPES.getKey(trigger),
                () -> "Unregistered trigger " + trigger).toString());
        json.add("conditions", triggerInstance.serializeToJson());
        return json;
    }
}
