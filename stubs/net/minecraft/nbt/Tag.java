// Stand-in for Minecraft's Tag: only the members the mod calls.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_COMPOUND = (byte) 10;
}
