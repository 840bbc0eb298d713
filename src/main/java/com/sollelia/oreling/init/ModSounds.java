/*
 * Registers the mod's sound events, one per path. They cover the oreling itself, each step of the
 * ball's throw, capture and release sequence, the mortar, the nursery and the lens. Each field's
 * path serves as both the registry name and the sound event id. The client's sound definitions
 * must use that same id for anything to play.
 */
package com.sollelia.oreling.init;

import com.sollelia.oreling.Oreling;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(Registries.SOUND_EVENT, "oreling");

    /**
     * The fields are Holders, so they can be passed straight to APIs that take Holder<SoundEvent>
     * without unwrapping.
     */
    public static final Holder<SoundEvent> ORELING_AMBIENT = register("entity.oreling.ambient");
    public static final Holder<SoundEvent> ORELING_HURT = register("entity.oreling.hurt");
    public static final Holder<SoundEvent> ORELING_DEATH = register("entity.oreling.death");
    public static final Holder<SoundEvent> ORELING_STEP = register("entity.oreling.step");
    public static final Holder<SoundEvent> ORELING_GNAW = register("entity.oreling.gnaw");
    public static final Holder<SoundEvent> BALL_THROW = register("entity.oreling_ball.throw");
    public static final Holder<SoundEvent> BALL_BOUNCE = register("entity.oreling_ball.bounce");
    public static final Holder<SoundEvent> BALL_OPEN = register("entity.oreling_ball.open");
    public static final Holder<SoundEvent> BALL_HUM = register("entity.oreling_ball.hum");
    public static final Holder<SoundEvent> BALL_FILL = register("entity.oreling_ball.fill");
    public static final Holder<SoundEvent> BALL_CLOSE = register("entity.oreling_ball.close");
    public static final Holder<SoundEvent> BALL_WOBBLE = register("entity.oreling_ball.wobble");
    public static final Holder<SoundEvent> BALL_LOCK = register("entity.oreling_ball.lock");
    public static final Holder<SoundEvent> BALL_CHIME = register("entity.oreling_ball.chime");
    public static final Holder<SoundEvent> BALL_RELEASE = register("entity.oreling_ball.release");
    public static final Holder<SoundEvent> MORTAR_GRIND = register("block.mortar.grind");
    public static final Holder<SoundEvent> NURSERY_HATCH = register("block.nursery.hatch");
    public static final Holder<SoundEvent> LENS_DISCOVER = register("item.miners_lens.discover");

    private ModSounds() {}

    /**
     * A variable-range event has no fixed range, so its audible distance scales with the volume it
     * is played at. Using path for both the registry name and Oreling.id(path) keeps the two ids
     * tied to one string.
     */
    private static Holder<SoundEvent> register(String path) {
        return SOUNDS.register(path, () -> SoundEvent.createVariableRangeEvent(Oreling.id(path)));
    }
}
