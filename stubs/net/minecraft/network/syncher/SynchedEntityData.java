// Stand-in for Minecraft's SynchedEntityData: an entity's values that the server passes to the client copy.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SynchedEntityData {
    /** Per class, the last id it defined. */
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();

    private final SyncedDataHolder entity;
    private final Map<Integer, DataItem<?>> items;

    private SynchedEntityData(SyncedDataHolder entity, Map<Integer, DataItem<?>> items) {
        this.entity = entity;
        this.items = items;
    }

    /** A new id for the class: one past the last id of the class, or of its nearest superclass that defined any. */
    public static synchronized <T> EntityDataAccessor<T> defineId(Class<? extends SyncedDataHolder> owner,
                                                                 EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Integer last = LAST_IDS.get(c);
            if (last != null) {
                id = last + 1;
                break;
            }
        }
        LAST_IDS.put(owner, id);
        return new EntityDataAccessor<>(id, serializer);
    }

    public <T> T get(EntityDataAccessor<T> accessor) {
        return item(accessor).value;
    }

    /** Stores a changed value, marks it for the other side and tells the entity. */
    public <T> void set(EntityDataAccessor<T> accessor, T value) {
        DataItem<T> item = item(accessor);
        if (!Objects.equals(value, item.value)) {
            item.value = value;
            item.dirty = true;
            entity.onSyncedDataUpdated(accessor);
        }
    }

    /** Host: copies of the values changed since the last call, which are then no longer marked. */
    public List<DataValue<?>> packDirty() {
        List<DataValue<?>> values = new ArrayList<>();
        for (DataItem<?> item : items.values()) {
            if (item.dirty) values.add(item.value());
            item.dirty = false;
        }
        return values;
    }

    /** Host: copies of the values that differ from those defined, for a new copy of the entity. */
    public List<DataValue<?>> getNonDefaultValues() {
        List<DataValue<?>> values = new ArrayList<>();
        for (DataItem<?> item : items.values()) {
            if (!Objects.equals(item.value, item.initial)) values.add(item.value());
        }
        return values;
    }

    /** Host: takes the values the other side packed, telling the entity of each. */
    public void assignValues(List<DataValue<?>> values) {
        for (DataValue<?> value : values) assign(value);
    }

    private <T> void assign(DataValue<T> value) {
        @SuppressWarnings("unchecked")
        DataItem<T> item = (DataItem<T>) items.get(value.id());
        item.value = value.value();
        entity.onSyncedDataUpdated(item.accessor);
    }

    /** A value as it crosses to the other side. */
    public record DataValue<T>(int id, T value) {}

    @SuppressWarnings("unchecked")
    private <T> DataItem<T> item(EntityDataAccessor<T> accessor) {
        return (DataItem<T>) items.get(accessor.id());
    }

    private static final class DataItem<T> {
        final EntityDataAccessor<T> accessor;
        final T initial;
        T value;
        boolean dirty;

        DataItem(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.initial = value;
            this.value = value;
        }

        DataValue<T> value() {
            return new DataValue<>(accessor.id(), accessor.serializer().copy(value));
        }
    }

    public static class Builder {
        private final SyncedDataHolder entity;
        private final Map<Integer, DataItem<?>> items = new LinkedHashMap<>();

        public Builder(SyncedDataHolder entity) {
            this.entity = entity;
        }

        public <T> SynchedEntityData.Builder define(EntityDataAccessor<T> accessor, T value) {
            if (items.containsKey(accessor.id())) throw new IllegalArgumentException("Duplicate synched data id " + accessor.id());
            items.put(accessor.id(), new DataItem<>(accessor, value));
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(entity, items);
        }
    }
}
