// Stand-in for Minecraft's EntityDataSerializers: only the members the mod calls.
package net.minecraft.network.syncher;

import net.minecraft.nbt.CompoundTag;

public class EntityDataSerializers {
    public static EntityDataSerializer<Boolean> BOOLEAN;
    public static EntityDataSerializer<Byte> BYTE;
    public static EntityDataSerializer<CompoundTag> COMPOUND_TAG;
    public static EntityDataSerializer<Integer> INT;
    public EntityDataSerializers() {}
}
