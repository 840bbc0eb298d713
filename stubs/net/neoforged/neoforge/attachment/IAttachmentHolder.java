// Stand-in for NeoForge's IAttachmentHolder: typed data stored on a holder; a holder with no value for a type gets (and keeps) the type's default.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public interface IAttachmentHolder {
    /** The stored value, or a fresh default that is stored from now on. */
    <T> T getData(AttachmentType<T> type);

    /** Stores the value; returns the previous one, or null. */
    <T> T setData(AttachmentType<T> type, T value);

    default <T> T getData(Supplier<AttachmentType<T>> type) {
        return getData(type.get());
    }

    default <T> T setData(Supplier<AttachmentType<T>> type, T value) {
        return setData(type.get(), value);
    }
}
