// Stand-in for Minecraft's PlayerTrigger: a trigger fired for a player; the stand-in records each firing instead of granting advancements.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.server.level.ServerPlayer;

public class PlayerTrigger extends SimpleCriterionTrigger<PlayerTrigger.TriggerInstance> {
    private final List<ServerPlayer> fired = new ArrayList<>();

    public void trigger(ServerPlayer player) {
        fired.add(player);
    }

    /** The players this trigger fired for, in order. */
    public List<ServerPlayer> fired() {
        return fired;
    }

    public record TriggerInstance(Optional<ContextAwarePredicate> player) implements SimpleCriterionTrigger.SimpleInstance {
        /** {} for any player (the stand-in makes no player predicates). */
        @Override
        public JsonObject serializeToJson() {
            return new JsonObject();
        }
    }
}
