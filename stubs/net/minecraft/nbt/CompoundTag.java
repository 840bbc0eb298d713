// Stand-in for Minecraft's CompoundTag: only the members the mod calls.
package net.minecraft.nbt;

import java.util.Set;

public class CompoundTag implements Tag {
    public CompoundTag() {}
    public CompoundTag getCompound(String p0) { throw new UnsupportedOperationException("CompoundTag.getCompound"); }
    public Set<String> getAllKeys() { throw new UnsupportedOperationException("CompoundTag.getAllKeys"); }
    public String getString(String p0) { throw new UnsupportedOperationException("CompoundTag.getString"); }
    public Tag get(String p0) { throw new UnsupportedOperationException("CompoundTag.get"); }
    public Tag put(String p0, Tag p1) { throw new UnsupportedOperationException("CompoundTag.put"); }
    public boolean contains(String p0) { throw new UnsupportedOperationException("CompoundTag.contains"); }
    public boolean contains(String p0, int p1) { throw new UnsupportedOperationException("CompoundTag.contains"); }
    public boolean getBoolean(String p0) { throw new UnsupportedOperationException("CompoundTag.getBoolean"); }
    public byte getByte(String p0) { throw new UnsupportedOperationException("CompoundTag.getByte"); }
    public double getDouble(String p0) { throw new UnsupportedOperationException("CompoundTag.getDouble"); }
    public float getFloat(String p0) { throw new UnsupportedOperationException("CompoundTag.getFloat"); }
    public int getInt(String p0) { throw new UnsupportedOperationException("CompoundTag.getInt"); }
    public long getLong(String p0) { throw new UnsupportedOperationException("CompoundTag.getLong"); }
    public void putBoolean(String p0, boolean p1) { throw new UnsupportedOperationException("CompoundTag.putBoolean"); }
    public void putByte(String p0, byte p1) { throw new UnsupportedOperationException("CompoundTag.putByte"); }
    public void putDouble(String p0, double p1) { throw new UnsupportedOperationException("CompoundTag.putDouble"); }
    public void putFloat(String p0, float p1) { throw new UnsupportedOperationException("CompoundTag.putFloat"); }
    public void putInt(String p0, int p1) { throw new UnsupportedOperationException("CompoundTag.putInt"); }
    public void putLong(String p0, long p1) { throw new UnsupportedOperationException("CompoundTag.putLong"); }
    public void putString(String p0, String p1) { throw new UnsupportedOperationException("CompoundTag.putString"); }
}
