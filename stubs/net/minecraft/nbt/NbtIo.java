// Stand-in for Minecraft's NbtIo: a compound tag to and from a GZIP-compressed file in the binary NBT format.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The file holds one named tag: its type byte, its name (as DataOutput.writeUTF writes it), its payload. A compound's
 * payload is its named tags, then an End byte; a list's is its element type, an int count, then the payloads.
 * Numbers are big-endian.
 */
public final class NbtIo {
    private NbtIo() {}

    /** Writes the tag as the file's root compound, with an empty name. */
    public static void writeCompressed(CompoundTag tag, Path path) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(Files.newOutputStream(path))))) {
            out.writeByte(Tag.TAG_COMPOUND);
            out.writeUTF("");
            write(tag, out);
        }
    }

    /** The file's root compound. */
    public static CompoundTag readCompressed(Path path) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(Files.newInputStream(path))))) {
            if (in.readByte() != Tag.TAG_COMPOUND) throw new IOException("Root tag must be a named compound tag");
            in.readUTF();
            return (CompoundTag) read(Tag.TAG_COMPOUND, in);
        }
    }

    private static void write(Tag tag, DataOutput out) throws IOException {
        switch (tag) {
            case ByteTag b -> out.writeByte(b.value());
            case IntTag i -> out.writeInt(i.value());
            case LongTag l -> out.writeLong(l.value());
            case FloatTag f -> out.writeFloat(f.value());
            case DoubleTag d -> out.writeDouble(d.value());
            case StringTag s -> out.writeUTF(s.value());
            case ListTag list -> {
                out.writeByte(list.getElementType());
                out.writeInt(list.size());
                for (Tag element : list) write(element, out);
            }
            case CompoundTag compound -> {
                for (String key : compound.getAllKeys()) {
                    Tag value = compound.get(key);
                    out.writeByte(value.getId());
                    out.writeUTF(key);
                    write(value, out);
                }
                out.writeByte(Tag.TAG_END);
            }
            default -> { } // End: no payload
        }
    }

    private static Tag read(byte type, DataInput in) throws IOException {
        return switch (type) {
            case Tag.TAG_END -> EndTag.INSTANCE;
            case Tag.TAG_BYTE -> new ByteTag(in.readByte());
            case Tag.TAG_INT -> new IntTag(in.readInt());
            case Tag.TAG_LONG -> new LongTag(in.readLong());
            case Tag.TAG_FLOAT -> new FloatTag(in.readFloat());
            case Tag.TAG_DOUBLE -> new DoubleTag(in.readDouble());
            case Tag.TAG_STRING -> new StringTag(in.readUTF());
            case Tag.TAG_LIST -> {
                byte elementType = in.readByte();
                int size = in.readInt();
                ListTag list = new ListTag();
                for (int i = 0; i < size; i++) list.add(read(elementType, in));
                yield list;
            }
            case Tag.TAG_COMPOUND -> {
                CompoundTag compound = new CompoundTag();
                for (byte next = in.readByte(); next != Tag.TAG_END; next = in.readByte()) {
                    String key = in.readUTF();
                    compound.put(key, read(next, in));
                }
                yield compound;
            }
            default -> throw new IOException("Unknown tag type " + type);
        };
    }
}
