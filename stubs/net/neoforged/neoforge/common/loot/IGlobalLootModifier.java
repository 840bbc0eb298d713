// Stand-in for NeoForge's IGlobalLootModifier: changes the loot of every table it applies to; here in its data file form.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonObject;

public interface IGlobalLootModifier {
    JsonObject toJson();
}
