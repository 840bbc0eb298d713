// Stand-in for Minecraft's Advancement: held in its data file form, as the data run writes it.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * Holds an advancement only as its file's JSON, which the Builder writes directly, unlike
 * Minecraft's Advancement, which keeps typed fields.
 */
public class Advancement {
    private final JsonObject json;

    /** An advancement given by its file's JSON. */
    public Advancement(JsonObject json) {
        this.json = json;
    }

    /** The advancement file: parent, display, criteria, requirements. */
    public JsonObject toJson() {
        return json;
    }

    public static class Builder {
        private ResourceLocation parent;
        private JsonObject display;
        private final JsonObject criteria = new JsonObject();

        public static Advancement.Builder advancement() {
            return new Builder();
        }

        public Advancement.Builder parent(AdvancementHolder parent) {
            this.parent = parent.id();
            return this;
        }

        /** background may be null (only a tab's root has one). */
        public Advancement.Builder display(ItemLike icon, Component title, Component description, ResourceLocation background,
                AdvancementType frame, boolean showToast, boolean announceToChat, boolean hidden) {
            JsonObject item = new JsonObject();
            item.addProperty("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString());
            item.addProperty("count", 1);
            display = new JsonObject();
            display.add("icon", item);
            display.add("title", translation(title));
            display.add("description", translation(description));
            if (background != null) {
                display.addProperty("background", background.toString());
            }
            display.addProperty("frame", frame.getSerializedName());
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceToChat);
            display.addProperty("hidden", hidden);
            return this;
        }

        /**
         * A repeated key silently replaces the earlier criterion here, whereas Minecraft's builder
         * throws on duplicate keys when it builds.
         */
        public Advancement.Builder addCriterion(String key, Criterion<?> criterion) {
            criteria.add(key, criterion.serializeToJson());
            return this;
        }

        /** Every criterion must be met. */
        public AdvancementHolder build(ResourceLocation id) {
            JsonObject json = new JsonObject();
            if (parent != null) {
                json.addProperty("parent", parent.toString());
            }
            if (display != null) {
                json.add("display", display);
            }
            json.add("criteria", criteria);
            JsonArray requirements = new JsonArray();
            for (String key : criteria.keySet()) {
                JsonArray one = new JsonArray();
                one.add(key);
                requirements.add(one);
            }
            json.add("requirements", requirements);
            return new AdvancementHolder(id, new Advancement(json));
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> saver, String id) {
            AdvancementHolder holder = build(ResourceLocation.parse(id));
            saver.accept(holder);
            return holder;
        }

        /** {"translate": key}: the only text an advancement made here shows is a plain translation. */
        private static JsonObject translation(Component text) {
            // Any other text, such as a literal or a styled translation, throws here, unlike
            // Minecraft, which writes any component.
            if (!(text.getContents() instanceof TranslatableContents t) || !text.equals(Component.translatable(t.getKey()))) {
                throw new UnsupportedOperationException("Advancement.Builder.display with " + text);
            }
            JsonObject json = new JsonObject();
            json.addProperty("translate", t.getKey());
            return json;
        }
    }
}
