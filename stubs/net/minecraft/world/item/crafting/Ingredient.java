// Stand-in for Minecraft's Ingredient: held in its data file form ({"item": ...}, {"tag": ...} or a custom type's object).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final JsonObject json;

    /** An ingredient given by its JSON, as a custom ingredient type writes it. */
    public Ingredient(JsonObject json) {
        this.json = json;
    }

    public static Ingredient of(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return new Ingredient(json);
    }

    public static Ingredient of(TagKey<Item> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.location().toString());
        return new Ingredient(json);
    }

    public JsonObject toJson() {
        return json;
    }
}
