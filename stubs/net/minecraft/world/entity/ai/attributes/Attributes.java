// Stand-in for Minecraft's Attributes: the attributes in use, each held directly (the stand-in has no attribute registry).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> BLOCK_INTERACTION_RANGE = holder("player.block_interaction_range", 4.5);
    public static final Holder<Attribute> ENTITY_INTERACTION_RANGE = holder("player.entity_interaction_range", 3.0);
    public static final Holder<Attribute> FOLLOW_RANGE = holder("generic.follow_range", 32.0);
    public static final Holder<Attribute> MAX_HEALTH = holder("generic.max_health", 20.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = holder("generic.movement_speed", 0.7);

    private Attributes() {}

    private static Holder<Attribute> holder(String name, double defaultValue) {
        // Unlike the game's ranged attributes, which clamp values between a minimum and a maximum,
        // this stub's attribute has no bounds.
        Attribute attribute = new Attribute("attribute.name." + name, defaultValue);
        return new Holder<>() {
            @Override
            public Attribute value() {
                return attribute;
            }
        };
    }
}
