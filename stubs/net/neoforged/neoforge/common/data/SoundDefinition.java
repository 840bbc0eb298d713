// Stand-in for NeoForge's SoundDefinition: only the members the mod calls.
package net.neoforged.neoforge.common.data;

public class SoundDefinition {
    public SoundDefinition() {}
    public SoundDefinition subtitle(String p0) { throw new UnsupportedOperationException("SoundDefinition.subtitle"); }
    public SoundDefinition with(SoundDefinition.Sound... p0) { throw new UnsupportedOperationException("SoundDefinition.with"); }

    public static class Sound {
        public Sound() {}
    }

    public enum SoundType {
        EVENT;
    }
}
