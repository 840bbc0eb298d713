// Stand-in for NeoForge's IConfigSpec: only the members the mod calls.
package net.neoforged.fml.config;

public interface IConfigSpec {
}
