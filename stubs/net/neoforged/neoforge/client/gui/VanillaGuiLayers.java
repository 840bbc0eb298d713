// Stand-in for NeoForge's VanillaGuiLayers: the ids of the vanilla HUD layers the mod places its own around.
package net.neoforged.neoforge.client.gui;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class VanillaGuiLayers {
    public static final ResourceLocation OVERLAY_MESSAGE = ResourceLocation.withDefaultNamespace("overlay_message");

    /** The vanilla layers mods place theirs around, in drawing order. */
    public static final List<ResourceLocation> ALL = List.of(OVERLAY_MESSAGE);
}
