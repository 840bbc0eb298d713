// Stand-in for NeoForge's VanillaGuiLayers: only the members the mod calls.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.ResourceLocation;

public class VanillaGuiLayers {
    public static ResourceLocation OVERLAY_MESSAGE;
    public VanillaGuiLayers() {}
}
