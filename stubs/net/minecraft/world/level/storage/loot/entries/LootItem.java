// Stand-in for Minecraft's LootItem: the entry giving a stack of one item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolSingletonContainer {
    private LootItem(JsonObject json) {
        super(json);
    }

    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike item) {
        return new ItemBuilder(item);
    }

    private static final class ItemBuilder extends LootPoolSingletonContainer.Builder<ItemBuilder> {
        private final ItemLike item;

        private ItemBuilder(ItemLike item) {
            this.item = item;
        }

        /** {"type": "minecraft:item", "name": item id, "functions": [...] when any}. */
        @Override
        public LootPoolEntryContainer build() {
            // The builder here carries no weight, quality or conditions, so none are written;
            // Minecraft's builder adds them through setWeight, setQuality and when.
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
            if (!functions.isEmpty()) {
                json.add("functions", functions);
            }
            return new LootItem(json);
        }
    }
}
