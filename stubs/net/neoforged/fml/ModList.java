// Stand-in for FML's ModList: the ids of the loaded mods, given by the host at boot.
package net.neoforged.fml;

import java.util.Set;

public final class ModList {
    private static final ModList INSTANCE = new ModList();

    private Set<String> loaded = Set.of();

    private ModList() {}

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return loaded.contains(modId);
    }

    /** Host: the ids of every loaded mod, minecraft and neoforge included. */
    public void setLoaded(Set<String> modIds) {
        loaded = Set.copyOf(modIds);
    }
}
