// Stand-in for Minecraft's CompoundTag: an NBT map from names to tags; typed getters give 0/false/""/empty when absent.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}

    @Override public byte getId() { return TAG_COMPOUND; }

    public Set<String> getAllKeys() { return tags.keySet(); }
    public Tag get(String key) { return tags.get(key); }
    /**
     * A null tag is stored here, while Minecraft's put throws IllegalArgumentException for it.
     */
    public Tag put(String key, Tag tag) { return tags.put(key, tag); }
    public boolean contains(String key) { return tags.containsKey(key); }

    /** True when the key holds a tag of that type id. */
    public boolean contains(String key, int type) {
        // Type 99 matches no tag here, while Minecraft's CompoundTag treats it as any numeric
        // type.
        Tag tag = tags.get(key);
        return tag != null && tag.getId() == type;
    }

    private NumericTag numeric(String key) {
        return tags.get(key) instanceof NumericTag n ? n : new IntTag(0);
    }

    public boolean getBoolean(String key) { return getByte(key) != 0; }
    public byte getByte(String key) { return numeric(key).getAsByte(); }
    public int getInt(String key) { return numeric(key).getAsInt(); }
    public long getLong(String key) { return numeric(key).getAsLong(); }
    public float getFloat(String key) { return numeric(key).getAsFloat(); }
    public double getDouble(String key) { return numeric(key).getAsDouble(); }
    public String getString(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** The list under the key, or an empty list when it is absent, not a list, or holds another element type. */
    public ListTag getList(String key, int elementType) {
        return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == elementType) ? l : new ListTag();
    }

    public void putBoolean(String key, boolean value) { putByte(key, (byte) (value ? 1 : 0)); }
    public void putByte(String key, byte value) { tags.put(key, new ByteTag(value)); }
    public void putInt(String key, int value) { tags.put(key, new IntTag(value)); }
    public void putLong(String key, long value) { tags.put(key, new LongTag(value)); }
    public void putFloat(String key, float value) { tags.put(key, new FloatTag(value)); }
    public void putDouble(String key, double value) { tags.put(key, new DoubleTag(value)); }
    public void putString(String key, String value) { tags.put(key, new StringTag(value)); }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, tag) -> copy.put(key, tag.copy()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}
