// Stand-in for NeoForge's ModelFile: only the members the mod calls.
package net.neoforged.neoforge.client.model.generators;

public abstract class ModelFile {
    protected ModelFile() {}
}
