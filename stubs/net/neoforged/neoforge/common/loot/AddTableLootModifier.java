// Stand-in for NeoForge's AddTableLootModifier: a modifier adding another table's loot, held as the data run writes it.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class AddTableLootModifier extends LootModifier {
    private final ResourceKey<LootTable> table;

    public AddTableLootModifier(LootItemCondition[] conditions, ResourceKey<LootTable> table) {
        super(conditions);
        this.table = table;
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = toJson("neoforge:add_table");
        json.addProperty("table", table.location().toString());
        return json;
    }
}
