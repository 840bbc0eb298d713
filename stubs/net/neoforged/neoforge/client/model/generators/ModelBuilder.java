// Stand-in for NeoForge's ModelBuilder: only the members the mod calls.
package net.neoforged.neoforge.client.model.generators;

import java.util.function.BiConsumer;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    public ModelBuilder() {}
    public ModelBuilder<T>.ElementBuilder element() { throw new UnsupportedOperationException("ModelBuilder.element"); }
    public ModelBuilder<T>.TransformsBuilder transforms() { throw new UnsupportedOperationException("ModelBuilder.transforms"); }
    public T texture(String p0, ResourceLocation p1) { throw new UnsupportedOperationException("ModelBuilder.texture"); }

    public class ElementBuilder {
        public ElementBuilder() {}
        public ModelBuilder<T>.ElementBuilder allFaces(BiConsumer<Direction, ModelBuilder<T>.ElementBuilder.FaceBuilder> p0) { throw new UnsupportedOperationException("ElementBuilder.allFaces"); }
        public ModelBuilder<T>.ElementBuilder from(float p0, float p1, float p2) { throw new UnsupportedOperationException("ElementBuilder.from"); }
        public ModelBuilder<T>.ElementBuilder to(float p0, float p1, float p2) { throw new UnsupportedOperationException("ElementBuilder.to"); }
        public ModelBuilder<T>.ElementBuilder.RotationBuilder rotation() { throw new UnsupportedOperationException("ElementBuilder.rotation"); }
        public T end() { throw new UnsupportedOperationException("ElementBuilder.end"); }

        public class FaceBuilder {
            public FaceBuilder() {}
            public ModelBuilder<T>.ElementBuilder.FaceBuilder cullface(Direction p0) { throw new UnsupportedOperationException("FaceBuilder.cullface"); }
            public ModelBuilder<T>.ElementBuilder.FaceBuilder texture(String p0) { throw new UnsupportedOperationException("FaceBuilder.texture"); }
        }

        public class RotationBuilder {
            public RotationBuilder() {}
            public ModelBuilder<T>.ElementBuilder end() { throw new UnsupportedOperationException("RotationBuilder.end"); }
            public ModelBuilder<T>.ElementBuilder.RotationBuilder angle(float p0) { throw new UnsupportedOperationException("RotationBuilder.angle"); }
            public ModelBuilder<T>.ElementBuilder.RotationBuilder axis(Direction.Axis p0) { throw new UnsupportedOperationException("RotationBuilder.axis"); }
            public ModelBuilder<T>.ElementBuilder.RotationBuilder origin(float p0, float p1, float p2) { throw new UnsupportedOperationException("RotationBuilder.origin"); }
        }
    }

    public class TransformsBuilder {
        public TransformsBuilder() {}
        public ModelBuilder<T>.TransformsBuilder.TransformVecBuilder transform(ItemDisplayContext p0) { throw new UnsupportedOperationException("TransformsBuilder.transform"); }
        public T end() { throw new UnsupportedOperationException("TransformsBuilder.end"); }

        public class TransformVecBuilder {
            public TransformVecBuilder() {}
            public ModelBuilder<T>.TransformsBuilder end() { throw new UnsupportedOperationException("TransformVecBuilder.end"); }
            public ModelBuilder<T>.TransformsBuilder.TransformVecBuilder rotation(float p0, float p1, float p2) { throw new UnsupportedOperationException("TransformVecBuilder.rotation"); }
            public ModelBuilder<T>.TransformsBuilder.TransformVecBuilder scale(float p0) { throw new UnsupportedOperationException("TransformVecBuilder.scale"); }
            public ModelBuilder<T>.TransformsBuilder.TransformVecBuilder translation(float p0, float p1, float p2) { throw new UnsupportedOperationException("TransformVecBuilder.translation"); }
        }
    }
}
