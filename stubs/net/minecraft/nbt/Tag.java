// Stand-in for Minecraft's Tag: a value of the NBT format, with its type id.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_END = (byte) 0;
    byte TAG_BYTE = (byte) 1;
    byte TAG_INT = (byte) 3;
    byte TAG_LONG = (byte) 4;
    byte TAG_FLOAT = (byte) 5;
    byte TAG_DOUBLE = (byte) 6;
    byte TAG_STRING = (byte) 8;
    byte TAG_LIST = (byte) 9;
    byte TAG_COMPOUND = (byte) 10;

    byte getId();

    /** A deep copy (immutable tags give themselves). */
    Tag copy();
}
