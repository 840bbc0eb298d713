// Stand-in for NeoForge's ExistingFileHelper, as a data run makes it with checking off: the stand-in ships no vanilla or art files to check against.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
    public ExistingFileHelper() {}
}
