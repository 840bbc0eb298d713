// Stand-in for NeoForge's IAttachmentHolder: only the members the mod calls.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

public interface IAttachmentHolder {
    default <T> T getData(Supplier<AttachmentType<T>> p0) { throw new UnsupportedOperationException("IAttachmentHolder.getData"); }
    default <T> T setData(Supplier<AttachmentType<T>> p0, T p1) { throw new UnsupportedOperationException("IAttachmentHolder.setData"); }
}
