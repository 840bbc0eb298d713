// Stand-in for NeoForge's DataComponentIngredient: items carrying the given data component values, in its data file form.
package net.neoforged.neoforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class DataComponentIngredient {
    private DataComponentIngredient() {}

    /**
     * {"type": "neoforge:components", "items": one id or a list, "components": {type id: value through the type's
     * codec}, "strict": strict}. Strict: the stack's components must equal these; else it must have at least these.
     */
    @SuppressWarnings("unchecked")
    public static <T> Ingredient of(boolean strict, DataComponentType<? super T> type, T value, ItemLike... items) {
        JsonArray ids = new JsonArray();
        for (ItemLike item : items) {
            ids.add(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        }
        JsonObject components = new JsonObject();
        components.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString(),
                ((Codec<T>) type.codec()).encodeStart(JsonOps.INSTANCE, value).getOrThrow());
        JsonObject json = new JsonObject();
        json.addProperty("type", "neoforge:components");
        json.add("items", ids.size() == 1 ? ids.get(0) : ids);
        json.add("components", components);
        json.addProperty("strict", strict);
        return new Ingredient(json);
    }
}
