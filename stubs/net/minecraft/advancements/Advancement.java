// Stand-in for Minecraft's Advancement: only the members the mod calls.
package net.minecraft.advancements;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class Advancement {
    public Advancement() {}

    public static class Builder {
        public Builder() {}
        public Advancement.Builder addCriterion(String p0, Criterion<?> p1) { throw new UnsupportedOperationException("Builder.addCriterion"); }
        public Advancement.Builder display(ItemLike p0, Component p1, Component p2, ResourceLocation p3, AdvancementType p4, boolean p5, boolean p6, boolean p7) { throw new UnsupportedOperationException("Builder.display"); }
        public Advancement.Builder parent(AdvancementHolder p0) { throw new UnsupportedOperationException("Builder.parent"); }
        public AdvancementHolder save(Consumer<AdvancementHolder> p0, String p1) { throw new UnsupportedOperationException("Builder.save"); }
        public static Advancement.Builder advancement() { throw new UnsupportedOperationException("Builder.advancement"); }
    }
}
