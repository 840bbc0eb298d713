// Stand-in for NeoForge's FMLEnvironment: only the members the mod calls.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist;
    private FMLEnvironment() {}
}
