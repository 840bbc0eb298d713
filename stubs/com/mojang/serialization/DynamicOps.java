// Stand-in for DataFixerUpper's DynamicOps: only the members the mod calls.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
