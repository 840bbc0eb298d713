// Stand-in for Minecraft's Attribute: only the members the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    public Attribute() {}
}
