// Stand-in for NeoForge's ModConfig: only the members the mod calls.
package net.neoforged.fml.config;

public class ModConfig {
    public ModConfig() {}

    public enum Type {
        CLIENT, SERVER;
    }
}
