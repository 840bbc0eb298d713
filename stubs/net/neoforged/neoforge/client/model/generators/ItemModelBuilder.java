// Stand-in for NeoForge's ItemModelBuilder: an item model file, with overrides picking other models by item property.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    private final List<OverrideBuilder> overrides = new ArrayList<>();

    public ItemModelBuilder(ResourceLocation location) {
        super(location);
    }

    public ItemModelBuilder.OverrideBuilder override() {
        OverrideBuilder override = new OverrideBuilder();
        overrides.add(override);
        return override;
    }

    /** The model file, then its overrides in the order added. */
    @Override
    public JsonObject toJson() {
        JsonObject json = super.toJson();
        if (!overrides.isEmpty()) {
            JsonArray list = new JsonArray();
            for (OverrideBuilder override : overrides) {
                JsonObject predicate = new JsonObject();
                override.predicates.forEach((key, value) -> predicate.addProperty(key.toString(), value));
                JsonObject o = new JsonObject();
                o.add("predicate", predicate);
                o.addProperty("model", override.model.getLocation().toString());
                list.add(o);
            }
            json.add("overrides", list);
        }
        return json;
    }

    public class OverrideBuilder {
        private final Map<ResourceLocation, Float> predicates = new LinkedHashMap<>();
        private ModelFile model;

        public ItemModelBuilder end() {
            return ItemModelBuilder.this;
        }

        /**
         * The model is stored as given, without the existence check that NeoForge runs on it at
         * this point.
         */
        public ItemModelBuilder.OverrideBuilder model(ModelFile model) {
            this.model = model;
            return this;
        }

        public ItemModelBuilder.OverrideBuilder predicate(ResourceLocation key, float value) {
            predicates.put(key, value);
            return this;
        }
    }
}
