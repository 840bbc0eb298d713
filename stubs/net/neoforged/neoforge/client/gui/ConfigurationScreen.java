// Stand-in for NeoForge's ConfigurationScreen: only the members the mod calls.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.fml.ModContainer;

public class ConfigurationScreen extends Screen {
    public ConfigurationScreen() {}
    public ConfigurationScreen(ModContainer p0, Screen p1) {}
}
