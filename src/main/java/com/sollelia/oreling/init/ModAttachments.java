/*
 * Registers the per-player attachment that holds discovery progress. It is saved through
 * Discoveries.CODEC and carried over when the player respawns after death. Every player without a
 * stored record starts from the same Discoveries.EMPTY object, so changes must replace the value
 * rather than alter that shared instance.
 */
package com.sollelia.oreling.init;

import com.sollelia.oreling.data.Discoveries;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Attachment types (registries). */
public final class ModAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENTS =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "oreling");

    /** Per-player discovery record, serialized and copied across player death. */
    public static final Supplier<AttachmentType<Discoveries>> DISCOVERIES = ATTACHMENTS.register(
            "discoveries",
            () -> AttachmentType.builder(() -> Discoveries.EMPTY)
                    .serialize(Discoveries.CODEC)
                    .copyOnDeath()
                    .build());

    private ModAttachments() {}
}
