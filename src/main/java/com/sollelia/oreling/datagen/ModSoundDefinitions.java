/*
 * Writes the sound definitions for the mod's sound events, each one pointing at an existing
 * vanilla sound event rather than at its own audio file. registerSounds lists every mapping, and
 * the vanilla helper turns each into a definition keyed by the mod event's registry path, adding a
 * subtitle key only when asked.
 */
package com.sollelia.oreling.datagen;

import com.sollelia.oreling.init.ModSounds;

import net.minecraft.core.Holder;
import net.minecraft.data.PackOutput;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.common.data.SoundDefinition;
import net.neoforged.neoforge.common.data.SoundDefinitionsProvider;

public final class ModSoundDefinitions extends SoundDefinitionsProvider {
    public ModSoundDefinitions(PackOutput output, ExistingFileHelper files) {
        super(output, "oreling", files);
    }

    @Override
    public void registerSounds() {
        // The third argument chooses a subtitle; step, hum and the ball chime pass false and so
        // show none.
        vanilla(ModSounds.ORELING_AMBIENT, "entity.armadillo.ambient", true);
        vanilla(ModSounds.ORELING_HURT, "entity.armadillo.hurt", true);
        vanilla(ModSounds.ORELING_DEATH, "entity.armadillo.death", true);
        vanilla(ModSounds.ORELING_STEP, "entity.armadillo.step", false);
        vanilla(ModSounds.ORELING_GNAW, "block.stone.hit", true);
        vanilla(ModSounds.BALL_THROW, "entity.snowball.throw", true);
        vanilla(ModSounds.BALL_BOUNCE, "block.copper.hit", true);
        vanilla(ModSounds.BALL_OPEN, "block.copper_trapdoor.open", true);
        vanilla(ModSounds.BALL_HUM, "block.amethyst_block.resonate", false);
        vanilla(ModSounds.BALL_FILL, "item.bundle.insert", true);
        vanilla(ModSounds.BALL_CLOSE, "block.copper_trapdoor.close", true);
        vanilla(ModSounds.BALL_WOBBLE, "block.copper_bulb.step", true);
        vanilla(ModSounds.BALL_LOCK, "block.copper_bulb.turn_on", true);
        vanilla(ModSounds.BALL_CHIME, "block.amethyst_block.chime", false);
        vanilla(ModSounds.BALL_RELEASE, "item.bundle.drop_contents", true);
        vanilla(ModSounds.MORTAR_GRIND, "block.grindstone.use", true);
        vanilla(ModSounds.NURSERY_HATCH, "entity.armadillo.unroll_finish", true);
        vanilla(ModSounds.LENS_DISCOVER, "block.amethyst_block.chime", true);
    }

    private void vanilla(Holder<SoundEvent> event, String vanillaEvent, boolean subtitled) {
        // The registry path becomes the subtitle suffix; orElseThrow throws for a holder that has
        // no key.
        String name = event.unwrapKey().orElseThrow().location().getPath();
        // SoundType.EVENT makes the entry defer to the vanilla event named here, so it plays
        // whatever sounds that event defines, such as "minecraft:block.grindstone.use" for
        // MORTAR_GRIND.
        SoundDefinition definition = definition().with(sound("minecraft:" + vanillaEvent, SoundDefinition.SoundType.EVENT));
        if (subtitled) {
            definition.subtitle("subtitles.oreling." + name);
        }
        add(event.value(), definition);
    }
}
