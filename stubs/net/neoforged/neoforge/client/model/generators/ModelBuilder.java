// Stand-in for NeoForge's ModelBuilder: builds a block or item model file (parent, display transforms, textures, elements).
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private ModelFile parent;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private final List<ElementBuilder> elements = new ArrayList<>();
    private TransformsBuilder transforms;

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    /**
     * Stores the texture without any existence check; NeoForge asks the existing-file helper and
     * fails if the helper reports the texture missing.
     */
    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return self();
    }

    public ModelBuilder<T>.ElementBuilder element() {
        ElementBuilder element = new ElementBuilder();
        elements.add(element);
        return element;
    }

    public ModelBuilder<T>.TransformsBuilder transforms() {
        if (transforms == null) {
            transforms = new TransformsBuilder();
        }
        return transforms;
    }

    /** The model file: parent, display, textures, elements. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", parent.getLocation().toString());
        }
        if (transforms != null) {
            json.add("display", transforms.toJson());
        }
        if (!textures.isEmpty()) {
            JsonObject map = new JsonObject();
            textures.forEach(map::addProperty);
            json.add("textures", map);
        }
        if (!elements.isEmpty()) {
            JsonArray list = new JsonArray();
            elements.forEach(e -> list.add(e.toJson()));
            json.add("elements", list);
        }
        return json;
    }

    static JsonArray vec(float... values) {
        JsonArray array = new JsonArray();
        for (float v : values) {
            array.add(v);
        }
        return array;
    }

    static String name(Enum<?> value) {
        return value.name().toLowerCase(Locale.ROOT);
    }

    public class ElementBuilder {
        private float[] from = {0, 0, 0};
        private float[] to = {16, 16, 16};
        private final Map<Direction, FaceBuilder> faces = new LinkedHashMap<>();
        private RotationBuilder rotation;

        /**
         * No range check here; NeoForge rejects any coordinate outside -16 to 32, in from and in
         * to alike.
         */
        public ModelBuilder<T>.ElementBuilder from(float x, float y, float z) {
            from = new float[] {x, y, z};
            return this;
        }

        public ModelBuilder<T>.ElementBuilder to(float x, float y, float z) {
            to = new float[] {x, y, z};
            return this;
        }

        /** A face on every side, in Direction order, each handed to action. */
        public ModelBuilder<T>.ElementBuilder allFaces(BiConsumer<Direction, ModelBuilder<T>.ElementBuilder.FaceBuilder> action) {
            for (Direction dir : Direction.values()) {
                action.accept(dir, faces.computeIfAbsent(dir, d -> new FaceBuilder()));
            }
            return this;
        }

        public ModelBuilder<T>.ElementBuilder.RotationBuilder rotation() {
            if (rotation == null) {
                rotation = new RotationBuilder();
            }
            return rotation;
        }

        public T end() {
            return self();
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("from", vec(from));
            json.add("to", vec(to));
            if (rotation != null) {
                JsonObject rot = new JsonObject();
                rot.add("origin", vec(rotation.origin));
                rot.addProperty("axis", name(rotation.axis));
                rot.addProperty("angle", rotation.angle);
                json.add("rotation", rot);
            }
            JsonObject map = new JsonObject();
            faces.forEach((dir, face) -> {
                JsonObject f = new JsonObject();
                // A face given no texture is written here with a null texture; NeoForge fails when
                // it builds a face that has none.
                f.addProperty("texture", face.texture);
                if (face.cullface != null) {
                    f.addProperty("cullface", name(face.cullface));
                }
                map.add(name(dir), f);
            });
            json.add("faces", map);
            return json;
        }

        public class FaceBuilder {
            private String texture;
            private Direction cullface;

            public ModelBuilder<T>.ElementBuilder.FaceBuilder cullface(Direction side) {
                cullface = side;
                return this;
            }

            public ModelBuilder<T>.ElementBuilder.FaceBuilder texture(String texture) {
                this.texture = texture;
                return this;
            }
        }

        public class RotationBuilder {
            private float[] origin = {8, 8, 8};
            private Direction.Axis axis;
            private float angle;

            public ModelBuilder<T>.ElementBuilder end() {
                return ElementBuilder.this;
            }

            /**
             * Any angle is accepted here; NeoForge accepts only -45, -22.5, 0, 22.5 or 45.
             */
            public ModelBuilder<T>.ElementBuilder.RotationBuilder angle(float angle) {
                this.angle = angle;
                return this;
            }

            public ModelBuilder<T>.ElementBuilder.RotationBuilder axis(Direction.Axis axis) {
                this.axis = axis;
                return this;
            }

            public ModelBuilder<T>.ElementBuilder.RotationBuilder origin(float x, float y, float z) {
                origin = new float[] {x, y, z};
                return this;
            }
        }
    }

    public class TransformsBuilder {
        private final Map<ItemDisplayContext, TransformVecBuilder> transforms = new LinkedHashMap<>();

        public ModelBuilder<T>.TransformsBuilder.TransformVecBuilder transform(ItemDisplayContext context) {
            return transforms.computeIfAbsent(context, c -> new TransformVecBuilder());
        }

        public T end() {
            return self();
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            transforms.forEach((context, vec) -> {
                JsonObject t = new JsonObject();
                if (vec.rotation != null) t.add("rotation", vec(vec.rotation));
                if (vec.translation != null) t.add("translation", vec(vec.translation));
                if (vec.scale != null) t.add("scale", vec(vec.scale));
                json.add(context.getSerializedName(), t);
            });
            return json;
        }

        public class TransformVecBuilder {
            private float[] rotation;
            private float[] translation;
            private float[] scale;

            public ModelBuilder<T>.TransformsBuilder end() {
                return TransformsBuilder.this;
            }

            public ModelBuilder<T>.TransformsBuilder.TransformVecBuilder rotation(float x, float y, float z) {
                rotation = new float[] {x, y, z};
                return this;
            }

            public ModelBuilder<T>.TransformsBuilder.TransformVecBuilder scale(float scale) {
                this.scale = new float[] {scale, scale, scale};
                return this;
            }

            public ModelBuilder<T>.TransformsBuilder.TransformVecBuilder translation(float x, float y, float z) {
                translation = new float[] {x, y, z};
                return this;
            }
        }
    }
}
