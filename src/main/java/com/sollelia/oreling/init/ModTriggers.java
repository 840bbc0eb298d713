/*
 * Registers four player advancement triggers named for catching an oreling, settling one in a pen,
 * discovering an affinity and hatching a larva. criterion() turns one of them into an advancement
 * criterion with no conditions. A trigger records nothing until game code calls its trigger method
 * for a server player.
 */
package com.sollelia.oreling.init;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Advancement triggers. */
public final class ModTriggers {

    public static final DeferredRegister<CriterionTrigger<?>> TRIGGERS =
            DeferredRegister.create(Registries.TRIGGER_TYPE, "oreling");

    public static final Supplier<PlayerTrigger> CATCH_ORELING = TRIGGERS.register(
            "catch_oreling", PlayerTrigger::new);
    public static final Supplier<PlayerTrigger> SETTLE_IN_PEN = TRIGGERS.register(
            "settle_in_pen", PlayerTrigger::new);
    public static final Supplier<PlayerTrigger> DISCOVER_AFFINITY = TRIGGERS.register(
            "discover_affinity", PlayerTrigger::new);
    public static final Supplier<PlayerTrigger> HATCH_LARVA = TRIGGERS.register(
            "hatch_larva", PlayerTrigger::new);

    private ModTriggers() {}

    /** An unconditional criterion for the given trigger, for use in advancement definitions. */
    public static Criterion<PlayerTrigger.TriggerInstance> criterion(Supplier<PlayerTrigger> trigger) {
        // Optional.empty() means no player predicate, so any player the trigger fires for meets
        // the criterion. get() needs the register to have run, so call this only after
        // registration, for example during data generation.
        return trigger.get().createCriterion(new PlayerTrigger.TriggerInstance(Optional.empty()));
    }
}
