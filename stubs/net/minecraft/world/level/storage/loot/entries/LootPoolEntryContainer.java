// Stand-in for Minecraft's LootPoolEntryContainer: a loot pool entry, held in its data file form.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

public abstract class LootPoolEntryContainer {
    private final JsonObject json;

    protected LootPoolEntryContainer(JsonObject json) {
        this.json = json;
    }

    public JsonObject toJson() {
        return json;
    }

    public static abstract class Builder<T extends LootPoolEntryContainer.Builder<T>> {
        public abstract LootPoolEntryContainer build();
    }
}
