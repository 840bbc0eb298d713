/*
 * Declares the client config spec, whose values live under a "pen" section, built once in a static
 * initializer.
 */
package com.sollelia.oreling.client;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Client-side settings. */
public final class OrelingClientConfig {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.IntValue VISUAL_CREATURES;

    public static final ModConfigSpec SPEC;

    static {
        BUILDER.comment("Quarry Pen").push("pen");
        // Read through VISUAL_CREATURES; default 3, and values outside 0 to 8 are rejected by the
        // spec.
        VISUAL_CREATURES = BUILDER
                .comment("Maximum number of creatures drawn on a pen inside its glass.")
                .defineInRange("visualCreatures", 3, 0, 8);
        BUILDER.pop();
        // Built only after pop, so the value is defined inside the "pen" section.
        SPEC = BUILDER.build();
    }

    private OrelingClientConfig() {}
}
