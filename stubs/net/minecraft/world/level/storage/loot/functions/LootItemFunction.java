// Stand-in for Minecraft's LootItemFunction: changes a loot stack; here in its data file form.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    JsonObject toJson();

    public interface Builder {
        LootItemFunction build();
    }
}
