// Stand-in for NeoForge's ModContainer: only the members the mod calls.
package net.neoforged.fml;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;

public abstract class ModContainer {
    protected ModContainer() {}
    public <T extends IExtensionPoint> void registerExtensionPoint(Class<T> p0, T p1) { throw new UnsupportedOperationException("ModContainer.registerExtensionPoint"); }
    public void registerConfig(ModConfig.Type p0, IConfigSpec p1) { throw new UnsupportedOperationException("ModContainer.registerConfig"); }
}
