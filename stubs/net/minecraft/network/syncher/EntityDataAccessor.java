// Stand-in for Minecraft's EntityDataAccessor: only the members the mod calls.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
    public EntityDataAccessor() {}
}
