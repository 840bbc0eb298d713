// Stand-in for NeoForge's NeoForgeRegistries: only the members the mod calls.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.neoforged.neoforge.attachment.AttachmentType;

public class NeoForgeRegistries {
    public static Registry<AttachmentType<?>> ATTACHMENT_TYPES;
    public NeoForgeRegistries() {}
}
