// Stand-in for Minecraft's Attributes: only the members the mod calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static Holder<Attribute> FOLLOW_RANGE;
    public static Holder<Attribute> MAX_HEALTH;
    public static Holder<Attribute> MOVEMENT_SPEED;
    public Attributes() {}
}
