// Stand-in for NeoForge's ExistingFileHelper: only the members the mod calls.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
    public ExistingFileHelper() {}
}
