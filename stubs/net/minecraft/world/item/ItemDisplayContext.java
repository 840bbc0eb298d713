// Stand-in for Minecraft's ItemDisplayContext: only the members the mod calls.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND;
}
