// Stand-in for DataFixerUpper's DynamicOps: the few primitive operations of a serialized format that the codecs use.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;

/** Map keys are plain strings here: both formats (JSON, NBT) key their maps by string. */
public interface DynamicOps<T> {

    /** The concrete kind of number (int, long, float, double) is kept where the format tells them apart. */
    T createNumeric(Number value);

    T createBoolean(boolean value);

    T createString(String value);

    T createList(List<T> elements);

    T createMap(Map<String, T> entries);

    DataResult<Number> getNumberValue(T input);

    DataResult<Boolean> getBooleanValue(T input);

    DataResult<String> getStringValue(T input);

    DataResult<List<T>> getList(T input);

    DataResult<Map<String, T>> getMap(T input);
}
