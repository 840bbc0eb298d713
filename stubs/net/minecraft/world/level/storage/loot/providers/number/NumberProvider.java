// Stand-in for Minecraft's NumberProvider: a number rolled for loot; here in its data file form.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonObject;

public interface NumberProvider {
    JsonObject toJson();
}
