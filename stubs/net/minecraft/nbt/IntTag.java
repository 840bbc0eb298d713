// Stand-in for Minecraft's IntTag: an NBT int.
package net.minecraft.nbt;

public record IntTag(int value) implements NumericTag {
    @Override public byte getId() { return TAG_INT; }
    @Override public Number getAsNumber() { return value; }
}
