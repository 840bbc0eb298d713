// Stand-in for Minecraft's CriterionTriggerInstance: the conditions a trigger must meet.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    /** The "conditions" object of the criterion in an advancement file. */
    JsonObject serializeToJson();
}
