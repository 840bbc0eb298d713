// Stand-in for NeoForge's LanguageProvider: only the members the mod calls.
package net.neoforged.neoforge.common.data;

import java.util.function.Supplier;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    protected LanguageProvider() {}
    public LanguageProvider(PackOutput p0, String p1, String p2) {}
    public void add(String p0, String p1) { throw new UnsupportedOperationException("LanguageProvider.add"); }
    public void addBlock(Supplier<? extends Block> p0, String p1) { throw new UnsupportedOperationException("LanguageProvider.addBlock"); }
    public void addEntityType(Supplier<? extends EntityType<?>> p0, String p1) { throw new UnsupportedOperationException("LanguageProvider.addEntityType"); }
    public void addItem(Supplier<? extends Item> p0, String p1) { throw new UnsupportedOperationException("LanguageProvider.addItem"); }
    protected void addTranslations() { throw new UnsupportedOperationException("LanguageProvider.addTranslations"); }
}
