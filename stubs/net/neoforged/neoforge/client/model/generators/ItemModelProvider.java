// Stand-in for NeoForge's ItemModelProvider: only the members the mod calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    protected ItemModelProvider() {}
    public ItemModelProvider(PackOutput p0, String p1, ExistingFileHelper p2) {}
    public ItemModelBuilder basicItem(Item p0) { throw new UnsupportedOperationException("ItemModelProvider.basicItem"); }
    protected void registerModels() { throw new UnsupportedOperationException("ItemModelProvider.registerModels"); }
}
