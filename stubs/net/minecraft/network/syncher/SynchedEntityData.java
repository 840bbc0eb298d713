// Stand-in for Minecraft's SynchedEntityData: only the members the mod calls.
package net.minecraft.network.syncher;

public class SynchedEntityData {
    public SynchedEntityData() {}
    public <T> T get(EntityDataAccessor<T> p0) { throw new UnsupportedOperationException("SynchedEntityData.get"); }
    public <T> void set(EntityDataAccessor<T> p0, T p1) { throw new UnsupportedOperationException("SynchedEntityData.set"); }
    public static <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> p0, EntityDataSerializer<T> p1) { throw new UnsupportedOperationException("SynchedEntityData.defineId"); }

    public static class Builder {
        public Builder() {}
        public <T> SynchedEntityData.Builder define(EntityDataAccessor<T> p0, T p1) { throw new UnsupportedOperationException("Builder.define"); }
    }
}
