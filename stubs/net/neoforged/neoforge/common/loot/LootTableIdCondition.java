// Stand-in for NeoForge's LootTableIdCondition: only the members the mod calls.
package net.neoforged.neoforge.common.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootTableIdCondition implements LootItemCondition {
    public LootTableIdCondition() {}
    public static LootTableIdCondition.Builder builder(ResourceLocation p0) { throw new UnsupportedOperationException("LootTableIdCondition.builder"); }

    public static class Builder implements LootItemCondition.Builder {
        public Builder() {}
        public LootItemCondition build() { throw new UnsupportedOperationException("Builder.build"); }
    }
}
