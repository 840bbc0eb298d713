// Stand-in for NeoForge's AttachmentHolder: the map-backed IAttachmentHolder that entities extend.
package net.neoforged.neoforge.attachment;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder implements IAttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> type.createDefault());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T setData(AttachmentType<T> type, T value) {
        return (T) attachments.put(type, value);
    }

    /** The values of the serialized types, each under its registered id; null when there are none. */
    public CompoundTag serializeAttachments() {
        CompoundTag tag = new CompoundTag();
        attachments.forEach((type, value) -> {
            Tag encoded = encode(type, value);
            if (encoded != null) tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), encoded);
        });
        return tag.getAllKeys().isEmpty() ? null : tag;
    }

    /** Reads what serializeAttachments wrote; values of unknown types or that do not parse are skipped. */
    public void deserializeAttachments(CompoundTag tag) {
        for (String id : tag.getAllKeys()) {
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(id));
            if (type != null && type.codec() != null) decodeInto(this, type, tag.get(id));
        }
    }

    /**
     * Host: gives the player that replaces this one the serialized values, through their codecs. After a death only
     * the types marked copyOnDeath are copied.
     */
    public void copyAttachmentsTo(AttachmentHolder to, boolean death) {
        attachments.forEach((type, value) -> {
            Tag encoded = death && !type.copyOnDeath() ? null : encode(type, value);
            if (encoded != null) decodeInto(to, type, encoded);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> Tag encode(AttachmentType<T> type, Object value) {
        return type.codec() == null ? null : type.codec().encodeStart(NbtOps.INSTANCE, (T) value).result().orElse(null);
    }

    private static <T> void decodeInto(AttachmentHolder holder, AttachmentType<T> type, Tag tag) {
        type.codec().parse(NbtOps.INSTANCE, tag).result().ifPresent(value -> holder.setData(type, value));
    }
}
