// Stand-in for Minecraft's LootPoolSingletonContainer: an entry giving one stack, changed by its functions.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected LootPoolSingletonContainer(JsonObject json) {
        super(json);
    }

    public static abstract class Builder<T extends LootPoolSingletonContainer.Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        protected final JsonArray functions = new JsonArray();

        @SuppressWarnings("unchecked")
        public T apply(LootItemFunction.Builder function) {
            // Keeps each function as its data file JSON, where Minecraft keeps the built
            // LootItemFunction itself.
            functions.add(function.build().toJson());
            return (T) this;
        }
    }
}
