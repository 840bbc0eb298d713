// Stand-in for Minecraft's NbtOps: only the members the mod calls.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
    public static NbtOps INSTANCE;
    public NbtOps() {}
}
