// Stand-in for Minecraft's PlayerTrigger: only the members the mod calls.
package net.minecraft.advancements.critereon;

import java.util.Optional;
import net.minecraft.server.level.ServerPlayer;

public class PlayerTrigger extends SimpleCriterionTrigger<PlayerTrigger.TriggerInstance> {
    public PlayerTrigger() {}
    public void trigger(ServerPlayer p0) { throw new UnsupportedOperationException("PlayerTrigger.trigger"); }

    public static class TriggerInstance implements SimpleCriterionTrigger.SimpleInstance {
        public TriggerInstance() {}
        public TriggerInstance(Optional<ContextAwarePredicate> p0) {}
    }
}
