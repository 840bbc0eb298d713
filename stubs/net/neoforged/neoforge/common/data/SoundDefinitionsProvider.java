// Stand-in for NeoForge's SoundDefinitionsProvider: only the members the mod calls.
package net.neoforged.neoforge.common.data;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.sounds.SoundEvent;

public abstract class SoundDefinitionsProvider implements DataProvider {
    protected SoundDefinitionsProvider() {}
    public SoundDefinitionsProvider(PackOutput p0, String p1, ExistingFileHelper p2) {}
    public static SoundDefinition definition() { throw new UnsupportedOperationException("SoundDefinitionsProvider.definition"); }
    public static SoundDefinition.Sound sound(String p0, SoundDefinition.SoundType p1) { throw new UnsupportedOperationException("SoundDefinitionsProvider.sound"); }
    public void add(SoundEvent p0, SoundDefinition p1) { throw new UnsupportedOperationException("SoundDefinitionsProvider.add"); }
    protected void registerSounds() { throw new UnsupportedOperationException("SoundDefinitionsProvider.registerSounds"); }
}
